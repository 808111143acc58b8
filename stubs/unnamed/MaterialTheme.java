package unnamed;

/**
 * Material's Typography: the text styles of the theme, under the short names of Material3's
 * fifteen styles (a displayLarge ... g titleLarge, j bodyLarge, k bodyMedium, l bodySmall ... o
 * labelSmall) and typography (the body style). The recovered code also gives this name to the type
 * of the theme's locals, so {@link LocalProvider} extends it.
 */
public class MaterialTheme {
    public TextStyle a;
    public TextStyle b;
    public TextStyle c;
    public TextStyle d;
    public TextStyle e;
    public TextStyle f;
    public TextStyle g;
    public TextStyle h;
    public TextStyle i;
    public TextStyle j;
    public TextStyle k;
    public TextStyle l;
    public TextStyle m;
    public TextStyle n;
    public TextStyle o;
    public TextStyle typography;
}
