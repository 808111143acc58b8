package unnamed;

/** Hashing's string concatenation under another outlined name. */
public final class ConcatStrings extends Hashing {
    private ConcatStrings() {}
}
