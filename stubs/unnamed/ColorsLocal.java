package unnamed;

/** The theme's local of the colour scheme under the names the recovered code reads ({@link ThemeLocals}). */
public final class ColorsLocal {
    private ColorsLocal() {}

    public static final vn0 colorScheme = ThemeLocals.COLOR_SCHEME;
    public static final vn0 a = ThemeLocals.COLOR_SCHEME;
    public static final vn0 KEY = ThemeLocals.COLOR_SCHEME;
    public static final vn0 LocalColorScheme = ThemeLocals.COLOR_SCHEME;
    public static final vn0 local = ThemeLocals.COLOR_SCHEME;
}
