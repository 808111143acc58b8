package unnamed;

/** Compose's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize); jw0 is its short name. */
public class FillModifier extends SizeElement implements jw0 {
    public FillModifier(boolean width, boolean height) {
        super(width ? ModifierSpec.FILL : Float.NaN, height ? ModifierSpec.FILL : Float.NaN, false);
    }
}
