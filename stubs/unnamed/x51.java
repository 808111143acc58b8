package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Material3's TabRow (c) under an obfuscated name: a full-width row on the container colour whose
 * tabs get the content colour. The indicator (drawn from the tabs' positions) is left out.
 */
public final class x51 {
    private x51() {}

    public static void c(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator, Object divider, Object tabs, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x54616252);
        Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.background(Modifiers.then(modifier, Modifiers.FILL_MAX_WIDTH), containerColor));
        Nodes.layout(c, MeasurePolicy.row(Arrangement.TOP_OR_START, Alignment.CENTER_VERTICALLY), Modifiers.FILL_MAX_WIDTH);
        c.startProviders(new Object[] {ThemeLocals.CONTENT_COLOR.provides(new gu0(contentColor))});
        ((Function2) tabs).invoke(c, 0);
        c.endProviders();
        c.endNode();
        OutlinedTextFieldKt.content(c, 1, divider);
        c.endNode();
        c.endRestartGroup();
    }
}
