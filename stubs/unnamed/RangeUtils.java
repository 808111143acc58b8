package unnamed;

/** kotlin.ranges' until: the ints from start up to, not including, end. */
public final class RangeUtils {
    private RangeUtils() {}

    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1);
    }
}
