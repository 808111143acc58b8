package unnamed;

/** The theme's local of the typography under the names the recovered code reads ({@link ThemeLocals}). */
public final class MaterialTheme2 {
    private MaterialTheme2() {}

    public static final vn0 typography = ThemeLocals.TYPOGRAPHY;
}
