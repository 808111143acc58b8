package unnamed;

/**
 * Material3's Icon: an {@link IconView} in the tint (the content colour when unspecified). Its
 * content description, or else the image's name, is the icon's word.
 */
public final class IconKt {
    private IconKt() {}

    public static final NodeMaker ICON = context -> new UiNode(new IconView(context), null);

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x49636f6e);
        UiNode node = Nodes.start(c, ICON);
        long color = (defaults & 8) == 0 && Colors.isSpecified(tint) ? tint : ((gu0) c.consume(ThemeLocals.CONTENT_COLOR)).a;
        ((IconView) node.view).show(image, Colors.argb(color));
        String word = contentDescription;
        if (word == null && image instanceof ImageVector) {
            String name = ((ImageVector) image).name;
            word = name.substring(name.lastIndexOf('.') + 1);
        }
        node.view.setContentDescription(word);
        node.setModifier((defaults & 4) == 0 ? modifier : null);
        c.endNode();
        c.endRestartGroup();
    }
}
