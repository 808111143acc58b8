package unnamed;

/**
 * The hash and string steps that the compiler outlined from data classes' hashCode and
 * toString: {@code accumulate(h, 31, v)} is {@code (h + v.hashCode()) * 31}.
 */
public class Hashing {
    protected Hashing() {}

    public static int accumulate(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
