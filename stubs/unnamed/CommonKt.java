package unnamed;

/** Compose's Icons.Rounded.Pause, and Guava's Objects.equal, under the names the recovered code calls. */
public final class CommonKt {
    private CommonKt() {}

    public static ImageVector pauseIcon() {
        return Icons.pause();
    }

    public static boolean equal(Object a, Object b) {
        return Equality.equal(a, b);
    }
}
