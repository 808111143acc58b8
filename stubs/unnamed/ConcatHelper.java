package unnamed;

/** Hashing's steps under another outlined name. */
public final class ConcatHelper extends Hashing {
    private ConcatHelper() {}

    public static int hashStep(int hash, int multiplier, Object value) {
        return accumulate(hash, multiplier, value);
    }
}
