package unnamed;

/** Material3's HorizontalDivider: a full-width line of thickness dp (1 by default). */
public final class DividerKt {
    private DividerKt() {}

    public static void horizontalDivider(Object modifier, float thickness, long color, Object composer) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x44697644);
        ColorScheme colors = (ColorScheme) c.consume(ThemeLocals.COLOR_SCHEME);
        Object chain = Modifiers.height(Modifiers.then(modifier, Modifiers.FILL_MAX_WIDTH), thickness > 0 ? thickness : 1f);
        // An unspecified color falls back to outline here; Material3's default is outlineVariant.
        chain = Modifiers.background(chain, Colors.isSpecified(color) ? color : colors.outline);
        UiNode node = Nodes.start(c, Nodes.SPACE);
        node.setModifier(chain);
        c.endNode();
        c.endRestartGroup();
    }
}
