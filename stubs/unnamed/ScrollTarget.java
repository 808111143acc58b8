package unnamed;

/** The semantics node a scroll accessibility action acts on. */
public final class ScrollTarget {
    public final TreeNode node;

    public ScrollTarget(TreeNode node) {
        this.node = node;
    }
}
