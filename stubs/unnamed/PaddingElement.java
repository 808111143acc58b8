package unnamed;

/** Compose's PaddingElement: space inside the view's edges, in dp. */
public class PaddingElement extends ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Compose's PaddingElement rejects negative padding; this constructor does not check.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void fold(ModifierSpec spec) {
        spec.padding(start, top, end, bottom);
    }
}
