package unnamed;

/** The theme's local of LocalContentColor under the names the recovered code reads ({@link ThemeLocals}). */
public final class yy {
    private yy() {}

    public static final vn0 c = ThemeLocals.CONTENT_COLOR;
}
