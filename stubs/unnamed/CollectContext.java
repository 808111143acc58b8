package unnamed;

/** The context a flow is collected in, as the flow's context check reads it. */
public interface CollectContext {
    ContextElement get(ContextKey key);
}
