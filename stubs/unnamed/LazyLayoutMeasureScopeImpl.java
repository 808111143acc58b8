package unnamed;

/**
 * Compose's LayoutNode under the name the Kotlin code gives it: Constructor makes layout nodes;
 * the stand-in's nodes have no lookahead root and are never detached from their parent.
 */
public abstract class LazyLayoutMeasureScopeImpl {
    public static final NodeFactory Constructor = ComposeUiNode.factory;

    public LazyLayoutMeasureScopeImpl lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    /** The parent node, or null at the root. */
    public abstract LazyLayoutMeasureScopeImpl parent();

    /** LayoutNode's layout delegate as far as the code reads it. */
    public static final class LayoutDelegate {
        public boolean detachedFromParent;
    }
}
