package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose's selection lambda (kind 4): the line of the selectable's layout an offset is on. */
public final class OffsetLineLambda implements Function0<Integer> {
    private final SelectableInfo info;
    private final int offset;
    public final byte kind;

    public OffsetLineLambda(SelectableInfo info, int offset, byte kind) {
        this.info = info;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        return ((BoundCachedExecutor) info.layoutResult).multiParagraph.lineForOffset(offset);
    }
}
