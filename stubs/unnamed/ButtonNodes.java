package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material3's buttons as the stand-in draws them: a clickable row (filled ones on the primary
 * colour) whose content gets the button's content colour.
 */
public final class ButtonNodes {
    private ButtonNodes() {}

    static final int FILLED = 0;
    static final int PLAIN = 1;
    static final int ICON = 2;

    public static void button(Object composer, int key, Object onClick, Object modifier, boolean enabled, Object content, int kind) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        ColorScheme colors = (ColorScheme) c.consume(ThemeLocals.COLOR_SCHEME);
        Object chain = modifier;
        if (kind == FILLED) {
            // The fill is a plain rectangle with a fixed disabled colour, where Material3 clips it
            // to the button's rounded shape.
            chain = Modifiers.background(chain, enabled ? colors.primary : Colors.of(0x1F1C1B1F));
        }
        if (kind != ICON) {
            // Material3's Button pads 24 horizontally, not 16.
            chain = Modifiers.padding(chain, 16, 8, 16, 8);
        }
        chain = Modifiers.clickable(chain, enabled, (Function0) onClick);
        Nodes.layout(c, MeasurePolicy.row(new Arrangement(Arrangement.CENTER, 8), Alignment.CENTER_VERTICALLY), chain);
        long color = kind == FILLED ? colors.onPrimary : colors.primary;
        c.startProviders(new Object[] {ThemeLocals.CONTENT_COLOR.provides(new gu0(enabled ? color : Colors.of(0x611C1B1F)))});
        if (content != null) {
            ((Function3) content).invoke(LayoutScope.INSTANCE, c, 0);
        }
        c.endProviders();
        c.endNode();
        c.endRestartGroup();
    }
}
