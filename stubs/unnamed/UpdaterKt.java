package unnamed;

/**
 * Compose's key-hash update of a Layout node (q) and a concatenation (j) under obfuscated names;
 * the compiler's outlined string building (concat, builderOf, appendAll).
 */
public final class UpdaterKt {
    private UpdaterKt() {}

    public static void q(int hash, Object composer, Object setter, Object sameComposer) {
        ComposerHelpersKt.applyKeyHash(hash, composer, setter, sameComposer);
    }

    /** Concatenation of two strings. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** The strings joined in order. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** A StringBuilder holding the strings in order. */
    public static StringBuilder builderOf(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    /** Appends the strings to builder in order and returns it. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
