package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Compose's word snapping of a moving selection handle: the word around the handle's offset (kept
 * to the handle's line), then its start or end, whichever the handle is nearer to in its direction
 * of travel; never the other handle's offset.
 */
public final class WordBoundaryAnchorLambda implements Function0<SelectionAnchor> {
    private final SelectableInfo info;
    private final int offset;
    private final int otherOffset;
    private final LegacyLazyInit layout;
    private final Lazy<Integer> line;

    public WordBoundaryAnchorLambda(SelectableInfo info, int offset, int otherOffset, LegacyLazyInit layout, Lazy<Integer> line) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.line = line;
    }

    @Override
    public SelectionAnchor invoke() {
        BoundCachedExecutor text = (BoundCachedExecutor) info.layoutResult;
        int currentLine = line.getValue();
        long word = text.wordBoundary(offset);
        int start = (int) (word >> 32);
        int end = (int) word;
        if (text.multiParagraph.lineForOffset(start) != currentLine) {
            start = text.multiParagraph.lineStart(currentLine);
        }
        if (text.multiParagraph.lineForOffset(end) != currentLine) {
            end = text.multiParagraph.lineEnd(currentLine);
        }
        int snapped;
        if (start == otherOffset) {
            snapped = end;
        } else if (end == otherOffset) {
            snapped = start;
        } else {
            int threshold = (start + end) / 2;
            boolean crossed = layout.crossStatus() == CrossedState.CROSSED;
            if (layout.isStartHandle ^ crossed) {
                snapped = offset <= threshold ? start : end;
            } else {
                snapped = offset >= threshold ? end : start;
            }
        }
        return info.anchorForOffset(snapped);
    }
}
