package unnamed;

/** Compose's rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {}

    /**
     * Composer and changed are ignored here; Compose's rowMeasurePolicy remembers the policy in
     * the composition.
     */
    public static RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return MeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }

    public static Measured rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return MeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }

    public static Measured a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return MeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }
}
