package unnamed;

/** Hashing's accumulate step under another outlined name. */
public final class ListHashing extends Hashing {
    private ListHashing() {}

    public static int combine(int hash, int multiplier, Object value) {
        return accumulate(hash, multiplier, value);
    }
}
