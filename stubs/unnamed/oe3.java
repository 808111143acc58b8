package unnamed;

/** Compose's rowMeasurePolicy under its obfuscated name. */
public final class oe3 {
    private oe3() {}

    public static pe3 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return MeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }
}
