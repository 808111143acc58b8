package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose's clickable modifier: the view runs onClick when clicked, if enabled. */
public class ClickElement extends ModifierElement {
    public final Function0 onClick;
    public final boolean enabled;

    public ClickElement(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public void fold(ModifierSpec spec) {
        spec.onClick = onClick;
        spec.clickEnabled = enabled;
    }
}
