package unnamed;

/** kotlinx's Job key, under the name the flow's context check compares with. */
public final class SafeCollector {
    private SafeCollector() {}

    public static final ContextKey key = new ContextKey() {};
}
