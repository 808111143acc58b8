package unnamed;

/** androidx.collection's empty scatter set. */
public final class EmptyHolder {
    private EmptyHolder() {}

    public static final ObjectSet EMPTY = new ObjectSet();
}
