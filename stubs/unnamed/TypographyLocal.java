package unnamed;

/** The theme's local of the typography under the names the recovered code reads ({@link ThemeLocals}). */
public final class TypographyLocal {
    private TypographyLocal() {}

    public static final vn0 a = ThemeLocals.TYPOGRAPHY;
}
