package unnamed;

/** Hashing's outlined string concatenation under another name. */
public final class TextConcat extends Hashing {
    private TextConcat() {}
}
