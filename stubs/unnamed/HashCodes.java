package unnamed;

/** The compiler's outlined data-class hashCode step: hash * multiplier + the value's hash (0 for null). */
public final class HashCodes {
    private HashCodes() {}

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
