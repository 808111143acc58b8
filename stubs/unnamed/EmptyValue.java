package unnamed;

/**
 * The text SyncQueryFunction kind 27 gives for every line RequestFactory.create joins: Compose's
 * replacement for empty text, RequestFactory.prefix ("HHHHHHHHHH").
 */
public final class EmptyValue {
    private EmptyValue() {}

    public static final String VALUE = RequestFactory.prefix;
}
