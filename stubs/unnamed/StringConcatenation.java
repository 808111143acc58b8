package unnamed;

/** Hashing's string concatenation under another outlined name. */
public final class StringConcatenation extends Hashing {
    private StringConcatenation() {}
}
