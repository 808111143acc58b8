package unnamed;

/** Compose's SemanticsNode as far as read: its id and its semantics configuration. */
public class TreeNode {
    public final int id;
    public final SemanticsConfig config;

    public TreeNode(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }
}
