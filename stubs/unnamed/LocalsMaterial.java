package unnamed;

/** The theme's local of the typography under the names the recovered code reads ({@link ThemeLocals}). */
public final class LocalsMaterial {
    private LocalsMaterial() {}

    public static final vn0 LocalTypography = ThemeLocals.TYPOGRAPHY;
}
