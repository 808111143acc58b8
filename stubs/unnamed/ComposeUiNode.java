package unnamed;

/** Compose's ComposeUiNode companion: its Constructor, the factory of layout nodes. */
public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final NodeFactory factory = new NodeFactory((byte) 2);
}
