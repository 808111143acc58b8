package unnamed;

/** The theme's local of the colour scheme under the names the recovered code reads ({@link ThemeLocals}). */
public final class fz {
    private fz() {}

    public static final vn0 a = ThemeLocals.COLOR_SCHEME;
}
