package unnamed;

/** RowScope.weight under the name the recovered code calls. */
public final class StrokeWidths {
    private StrokeWidths() {}

    public static WeightModifier weight(float weight) {
        return new WeightModifier(weight, true);
    }
}
