package unnamed;

/** The theme's local of the typography under the names the recovered code reads ({@link ThemeLocals}). */
public final class MaterialThemeLocal {
    private MaterialThemeLocal() {}

    public static final vn0 local = ThemeLocals.TYPOGRAPHY;
}
