package unnamed;

/**
 * Compose's Spacer (an empty view of the modifier's size) and updateChangedFlags under the names
 * the recovered code calls (a mixed helper class); also Compose text's ceilToIntPx (ceilToInt).
 */
public final class SpacerKt {
    private SpacerKt() {}

    public static void spacer(Object composer, Object modifier) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x53706163);
        UiNode node = Nodes.start(c, Nodes.SPACE);
        node.setModifier(modifier);
        c.endNode();
        c.endRestartGroup();
    }

    public static void e(Object composer, Object modifier) {
        spacer(composer, modifier);
    }

    /** updateChangedFlags; the stand-in runs every body, so the flags pass through. */
    public static int changedFlags(int flags) {
        return flags;
    }

    /** Compose's Icons.Rounded.PlayArrow. */
    public static ImageVector playIcon() {
        return Icons.play();
    }

    /** androidx.sqlite's throwSQLiteException: an SQLException with the SQLite result code. */
    public static void throwError(String message, int code) {
        throw new android.database.SQLException("Error code: " + code + ", message: " + message);
    }

    /** Compose text's ceilToIntPx: the value rounded up to a whole pixel. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
