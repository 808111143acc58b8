package unnamed;

/**
 * The app theme's extra colours (timer, warning, accent, success and failure marks, timestamps),
 * as Compose colour longs.
 */
public class ContentColor {
    public final long color = Colors.of(0xFF1C1B1F);
    public final long timerColor = color;
    public final long warningColor = Colors.of(0xFFB3261E);
    public final long textColor = Colors.of(0xFF6750A4);
    /** The accent (a selected choice). */
    public final long a = textColor;
    /** A success mark. */
    public final long l = Colors.of(0xFF2E7D32);
    /** A failure mark. */
    public final long r = warningColor;
}
