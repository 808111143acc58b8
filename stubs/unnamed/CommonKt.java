package unnamed;

/** Compose's Icons.Rounded.Pause under the name the recovered code calls. */
public final class CommonKt {
    private CommonKt() {}

    public static ImageVector pauseIcon() {
        return Icons.pause();
    }
}
