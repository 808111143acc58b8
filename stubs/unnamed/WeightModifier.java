package unnamed;

/** Compose's LayoutWeightElement (RowScope/ColumnScope.weight): a share of the parent's free space. */
public class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void fold(ModifierSpec spec) {
        spec.weight = weight;
        spec.weightFill = fill;
    }
}
