package unnamed;

/** Compose's background modifier: a solid colour behind the view. */
public class BackgroundElement extends ModifierElement {
    public final long color;

    public BackgroundElement(long color) {
        this.color = color;
    }

    @Override
    public void fold(ModifierSpec spec) {
        if (Colors.isSpecified(color)) {
            spec.background = Colors.argb(color);
        }
    }
}
