package unnamed;

/** The listeners for node rectangles, by semantics id: entries is an IntKeyMap of RectListener chains. */
public final class CallbackRegistry {
    public final Object entries = new IntKeyMap();
}
