package unnamed;

/**
 * Material's ColorScheme under its obfuscated name and field letters (Material3's order: n
 * background, q onSurface, s onSurfaceVariant, ...); {@link ColorScheme} names them.
 */
public class dz {
    public long n;
    public long q;
    public long s;
}
