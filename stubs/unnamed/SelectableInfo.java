package unnamed;

/**
 * Compose's SelectableInfo: one selectable text's id, its layout, and the raw offsets of the
 * selection's start and end handles and of the previous handle position (-1 when none).
 */
public class SelectableInfo {
    public final long selectableId;
    public final int rawStartOffset;
    public final int rawEndOffset;
    public final int rawPreviousOffset;
    public final Object layoutResult;

    public SelectableInfo(long selectableId, int rawStartOffset, int rawEndOffset, int rawPreviousOffset, Object layoutResult) {
        this.selectableId = selectableId;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
        this.rawPreviousOffset = rawPreviousOffset;
        this.layoutResult = layoutResult;
    }

    /** The anchor at offset of this selectable, with the text's direction there. */
    public SelectionAnchor anchorForOffset(int offset) {
        return new SelectionAnchor(((BoundCachedExecutor) layoutResult).directionAt(offset), offset, selectableId);
    }
}
