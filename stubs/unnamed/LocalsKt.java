package unnamed;

/** The theme's local of the app's extra colours under the names the recovered code reads ({@link ThemeLocals}). */
public final class LocalsKt {
    private LocalsKt() {}

    public static final vn0 contentColors = ThemeLocals.CONTENT_COLORS;
    public static final vn0 c = ThemeLocals.CONTENT_COLORS;
    public static final vn0 LocalContentColor = ThemeLocals.CONTENT_COLORS;
}
