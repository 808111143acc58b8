package unnamed;

/**
 * The theme's composition locals, each with the value the theme gives by default (the recovered
 * code reads them under several names: {@link ColorsLocal}, {@link TypographyLocal}, ...).
 */
public final class ThemeLocals {
    private ThemeLocals() {}

    public static final vn0 TYPOGRAPHY = new vn0(Typography::new);
    public static final vn0 COLOR_SCHEME = new vn0(ColorScheme::new);
    public static final vn0 CONTENT_COLORS = new vn0(ContentColor::new);
    /** LocalContentColor: the colour of content on the current surface. */
    public static final vn0 CONTENT_COLOR = new vn0(() -> new gu0(Colors.of(0xFF1C1B1F)));
}
