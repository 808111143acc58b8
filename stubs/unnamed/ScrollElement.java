package unnamed;

/** Compose's verticalScroll / horizontalScroll: the view is put in a ScrollView. */
public class ScrollElement extends ModifierElement {
    public final boolean vertical;

    public ScrollElement(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public void fold(ModifierSpec spec) {
        spec.scroll = vertical ? ModifierSpec.SCROLL_VERTICAL : ModifierSpec.SCROLL_HORIZONTAL;
    }
}
