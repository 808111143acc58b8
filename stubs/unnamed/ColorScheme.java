package unnamed;

/** The theme's colour scheme (Material3's baseline light colours), as Compose colour longs. */
public class ColorScheme extends dz {
    public final long primary = Colors.of(0xFF6750A4);
    public final long onPrimary = Colors.of(0xFFFFFFFF);
    public final long backgroundColor = Colors.of(0xFFFFFBFE);
    public final long onSurface = Colors.of(0xFF1C1B1F);
    public final long onSurfaceVariant = Colors.of(0xFF49454F);
    public final long outline = Colors.of(0xFF79747E);
    public final long error = Colors.of(0xFFB3261E);
    /** A dialog's container (surfaceContainerHigh), told apart from the screen under it. */
    public final long dialogColor = Colors.of(0xFFECE6F0);
    public final long hintColor = onSurfaceVariant;
    public final long pauseColor = primary;
    public final long stopColor = error;

    public ColorScheme() {
        n = backgroundColor;
        q = onSurface;
        s = onSurfaceVariant;
    }
}
