package unnamed;

/** kotlinx's ScopeCoroutine as the flow's context check walks past it: its parent handle (read through Unsafe). */
public abstract class AbstractCoroutineNode implements JobNode {
    public volatile ChildHandle parentHandle;
}
