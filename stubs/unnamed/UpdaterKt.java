package unnamed;

/**
 * Compose's key-hash update of a Layout node (q) and a concatenation (j) under obfuscated names;
 * the compiler's outlined string building (Hashing's concat, builderOf, appendAll).
 */
public final class UpdaterKt extends Hashing {
    private UpdaterKt() {}

    public static void q(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** Concatenation of two strings. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** A StringBuilder holding the parts in order (StringConcat.start). */
    public static StringBuilder builderOf(Object... parts) {
        return StringConcat.start(parts);
    }

    /** Appends the parts to builder in order (StringConcat.appendAll). */
    public static void appendAll(StringBuilder builder, Object... parts) {
        StringConcat.appendAll(builder, parts);
    }
}
