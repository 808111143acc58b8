package unnamed;

/** The empty value one of SyncQueryFunction's lambdas gives for any index (an empty text). */
public final class EmptyValue {
    private EmptyValue() {}

    public static final String VALUE = "";
}
