package unnamed;

/** The unpacked form of an unspecified packed pair (both halves NaN). */
public final class FloatPairs {
    private FloatPairs() {}

    public static final FloatPair UNSPECIFIED = new FloatPair(Float.NaN, Float.NaN);
}
