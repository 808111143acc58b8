package unnamed;

/**
 * What a scroll acts on: the semantics node a scroll accessibility action acts on, or the lazy
 * list a scroll transaction moves and the scope it runs in (one obfuscated class for both).
 */
public final class ScrollTarget {
    public final TreeNode node;
    public final ListScrollScope scope;
    public final ListScrollState state;

    public ScrollTarget(TreeNode node) {
        this.node = node;
        this.scope = null;
        this.state = null;
    }

    public ScrollTarget(ListScrollScope scope, ListScrollState state) {
        this.node = null;
        this.scope = scope;
        this.state = state;
    }
}
