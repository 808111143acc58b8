package unnamed;

/** The theme's local of the typography under the names the recovered code reads ({@link ThemeLocals}). */
public final class pc4 {
    private pc4() {}

    public static final vn0 a = ThemeLocals.TYPOGRAPHY;
}
