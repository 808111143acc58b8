package unnamed;

/** Compose's TextUnit as the long the generated code passes (the float's bits in the low half). */
public final class Units {
    private Units() {}

    /** The size in sp of a TextUnit. */
    public static float sp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
