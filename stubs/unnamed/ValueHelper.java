package unnamed;

/** Hashing's steps in the argument orders one data class's outlined code uses. */
public final class ValueHelper extends Hashing {
    private ValueHelper() {}

    public static int hashString(int hash, int multiplier, String value) {
        return accumulate(hash, multiplier, value);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return accumulate(hash, multiplier, value);
    }

    public static String finishToString(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
