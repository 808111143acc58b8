package unnamed;

/** The theme's local of the typography under the names the recovered code reads ({@link ThemeLocals}). */
public final class LocalContent {
    private LocalContent() {}

    public static final vn0 KEY = ThemeLocals.TYPOGRAPHY;
}
