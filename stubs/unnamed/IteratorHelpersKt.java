package unnamed;

/** A text selection's granularity as the rectangle matching reads it: kind 11 takes any overlap. */
public final class IteratorHelpersKt {
    public final int kind;

    public IteratorHelpersKt(int kind) {
        this.kind = kind;
    }
}
