package unnamed;

/** The compiler's outlined data-class steps: a long folded into a hash, and the tail of toString. */
public final class HashUtils extends Hashing {
    private HashUtils() {}

    /** (hash + value's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String appendTail(StringBuilder builder, String value, String separator, String last, String end) {
        return builder.append(value).append(separator).append(last).append(end).toString();
    }
}
