package unnamed;

/** A layout node's request to be measured and placed again (the stand-in lays out its view again). */
public final class PendingWork {
    private final ComposeNodes node;

    public PendingWork(ComposeNodes node) {
        this.node = node;
    }

    public void schedule() {
        if (node instanceof UiNode) {
            ((UiNode) node).view.requestLayout();
        }
    }
}
