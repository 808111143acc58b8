package unnamed;

/** Another name of {@link NodeBase} (the node a {@link NodeElement} makes). */
public abstract class ElementNode extends NodeBase {
}
