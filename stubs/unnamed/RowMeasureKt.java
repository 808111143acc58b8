package unnamed;

/** Compose's columnMeasurePolicy (the recovered code gives it this name). */
public final class RowMeasureKt {
    private RowMeasureKt() {}

    /**
     * Composer and changed are ignored; Compose's columnMeasurePolicy remembers its policy.
     */
    public static MeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return MeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static MeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return MeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }
}
