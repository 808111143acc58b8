package unnamed;

import kotlin.jvm.functions.Function3;

/** Compose's Updater.set, Material3's Scaffold and TextRange under the names the Kotlin code calls. */
public final class UiHelpers {
    private UiHelpers() {}

    public static void set(Object setter, Object composer, Object value) {
        ComposerHelpersKt.set(setter, composer, value);
    }

    /** TextRange(start, end) packed as Compose packs it. */
    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /**
     * Material3's Scaffold (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, its
     * position, containerColor, contentColor, contentWindowInsets, content): a full-size column on
     * the container colour with the top bar, the content (given no inner padding) taking the
     * space left, then the bottom bar, the snackbar host and the action button.
     */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x53636166);
        ColorScheme colors = (ColorScheme) c.consume(ThemeLocals.COLOR_SCHEME);
        long container = (defaults & 64) == 0 ? containerColor : colors.backgroundColor;
        long onContainer = (defaults & 128) == 0 && Colors.isSpecified(contentColor) ? contentColor : colors.onSurface;
        Object frame = Modifiers.background(Modifiers.then((defaults & 1) == 0 ? modifier : null, Modifiers.FILL_MAX_SIZE), container);
        Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), frame);
        c.startProviders(new Object[] {ThemeLocals.CONTENT_COLOR.provides(new gu0(onContainer))});
        OutlinedTextFieldKt.content(c, 1, (defaults & 2) == 0 ? topBar : null);
        Nodes.layout(c, MeasurePolicy.box(null), Modifiers.weight(Modifiers.FILL_MAX_WIDTH, 1f, true));
        ((Function3) content).invoke(new tr2(0, 0, 0, 0), c, 0);
        c.endNode();
        OutlinedTextFieldKt.content(c, 2, (defaults & 4) == 0 ? bottomBar : null);
        OutlinedTextFieldKt.content(c, 3, (defaults & 8) == 0 ? snackbarHost : null);
        OutlinedTextFieldKt.content(c, 4, (defaults & 16) == 0 ? floatingActionButton : null);
        c.endProviders();
        c.endNode();
        c.endRestartGroup();
    }
}
