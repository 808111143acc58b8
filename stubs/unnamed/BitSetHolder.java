package unnamed;

/**
 * A set of longs: values stored one by one (wordValues, may be null), and two 64-bit masks whose
 * set bits stand for base + bit (highBits) and base + 64 + bit (lowBits).
 */
public final class BitSetHolder {
    public long[] wordValues;
    public long base;
    public long highBits;
    public long lowBits;
}
