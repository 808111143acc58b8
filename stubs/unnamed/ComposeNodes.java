package unnamed;

/** Compose's LayoutNode under the name the recovered code uses; FACTORY and X are its constructor. */
public abstract class ComposeNodes extends LazyLayoutMeasureScopeImpl {
    public static final NodeFactory FACTORY = ComposeUiNode.factory;
    public static final NodeFactory X = ComposeUiNode.factory;
}
