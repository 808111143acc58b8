package unnamed;

/** Outlined steps: a prefix and a number concatenated; a data class's hash step over a string. */
public final class Formats {
    private Formats() {}

    public static String format(String prefix, int number) {
        return prefix + number;
    }

    /** (hash * multiplier) + the string's hash, 0 for null. */
    public static int hash(int hash, int multiplier, String value) {
        return hash * multiplier + (value == null ? 0 : value.hashCode());
    }
}
