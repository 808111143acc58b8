package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compose's LayoutNode under the name the recovered code uses; FACTORY and X are its constructor.
 * Each node has its own semantics id; placeState -4 is a node not placed yet; pendingWork asks for
 * the node to be laid out again.
 */
public abstract class ComposeNodes extends LazyLayoutMeasureScopeImpl {
    public static final NodeFactory FACTORY = ComposeUiNode.factory;
    public static final NodeFactory X = ComposeUiNode.factory;

    private static final AtomicInteger IDS = new AtomicInteger();

    public final int semanticsId = IDS.incrementAndGet();
    public int placeState = -4;
    public final PendingWork pendingWork = new PendingWork(this);
}
