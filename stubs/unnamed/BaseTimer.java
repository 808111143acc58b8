package unnamed;

/** Compose's Modifier.materialize and IconButton (i) under the names the recovered code calls. */
public class BaseTimer {
    protected BaseTimer() {}

    public static Modifier materializeModifier(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static Modifier materialize(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static Modifier M(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static Modifier composedWith(Object composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** Material3's IconButton: onClick, modifier, enabled, two R8 left, content. */
    public static void i(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        ButtonNodes.button(composer, 0x49742e, onClick, (defaults & 2) == 0 ? modifier : null, (defaults & 4) != 0 || enabled, content, ButtonNodes.ICON);
    }

    /**
     * The preview of a picked file, restarted by LambdaDispatcher kind 18, which nothing
     * constructs; the composable is not in the first commit, so this only lets the restart compile.
     */
    public static void filePreview(java.io.File file, Composer composer, int changed) {
        throw new UnsupportedOperationException("filePreview is not written yet");
    }
}
