package unnamed;

/** kotlinx's SafeCollector as its context check reads it: the context it collects in. */
public final class StateFlowHolder {
    public final CollectContext collectContext;

    public StateFlowHolder(CollectContext collectContext) {
        this.collectContext = collectContext;
    }
}
