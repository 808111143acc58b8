package unnamed;

/** stringResource in a replace group of its own key, as the compiler outlines it; a hash step. */
public final class ComposeStrings {
    private ComposeStrings() {}

    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean ignored) {
        return StringResourcesKt.grouped(composer, key, id);
    }

    /** One step of a generated hashCode: (hash + the long's hash) * factor. */
    public static int mixLong(int hash, int factor, long value) {
        return HashUtils.hashLong(hash, factor, value);
    }
}
