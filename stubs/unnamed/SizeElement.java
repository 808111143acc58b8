package unnamed;

/**
 * Compose's SizeElement and FillElement: a width and height in dp, {@link ModifierSpec#FILL} to
 * fill the parent, or NaN to leave that side alone. A minimum is kept apart.
 */
public class SizeElement extends ModifierElement {
    public final float width;
    public final float height;
    public final boolean minimum;

    public SizeElement(float width, float height, boolean minimum) {
        this.width = width;
        this.height = height;
        this.minimum = minimum;
    }

    @Override
    public void fold(ModifierSpec spec) {
        if (minimum) {
            if (!Float.isNaN(width)) {
                spec.minWidth = Math.max(spec.minWidth, width);
            }
            if (!Float.isNaN(height)) {
                spec.minHeight = Math.max(spec.minHeight, height);
            }
        } else {
            spec.size(width, height);
        }
    }
}
