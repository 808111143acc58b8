package unnamed;

/**
 * What a LayoutNodeBinding reports a node's bounds to: the binding active for it, and the
 * function told each new rectangle (null when nothing listens).
 */
public final class BindingOwner {
    public NodeBase activeNode;
    public Object target;
}
