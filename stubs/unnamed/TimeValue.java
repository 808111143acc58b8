package unnamed;

/** A duration in milliseconds, and the compiled equality of packed values. */
public final class TimeValue {
    public final long millis;
    /** millis under the name the compiled code reads a boxed value by. */
    public final long value;

    public TimeValue(long millis) {
        this.millis = millis;
        this.value = millis;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }
}
