package unnamed;

/** Hashing's outlined string concatenation under another name. */
public final class Combiners extends Hashing {
    private Combiners() {}
}
