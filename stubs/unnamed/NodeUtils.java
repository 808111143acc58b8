package unnamed;

/**
 * Compose's requireLayoutNode: the layout node a modifier node is attached to. The stand-in's
 * views do not attach modifier nodes to layout nodes, so asking fails.
 */
public final class NodeUtils {
    private NodeUtils() {}

    public static ComposeNodes requireLayoutNode(NodeBase node) {
        throw new IllegalStateException("The modifier node is not attached to a layout node");
    }
}
