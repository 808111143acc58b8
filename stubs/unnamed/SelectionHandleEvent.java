package unnamed;

/** Compose's SelectionHandleInfo: a handle, its position, its side and whether it is shown. */
public final class SelectionHandleEvent {
    public final AnchorType handle;
    public final long position;
    public final HandleSide anchor;
    public final boolean visible;

    public SelectionHandleEvent(AnchorType handle, long position, HandleSide anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
