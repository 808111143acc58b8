package unnamed;

/** Compose's columnMeasurePolicy under its obfuscated name. */
public final class mz {
    private mz() {}

    public static oz a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return MeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }
}
