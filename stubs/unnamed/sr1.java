package unnamed;

/** The compiler's outlined data-class hash step under an obfuscated name: e folds in a boolean. */
public final class sr1 {
    private sr1() {}

    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + value + suffix (an outlined string template). */
    public static String h(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
