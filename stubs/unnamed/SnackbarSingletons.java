package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material3's default snackbar content (the lambda SnackbarHost shows a message with): a row on
 * the inverse surface with the message and, when there is one, the action button.
 */
public final class SnackbarSingletons {
    private SnackbarSingletons() {}

    public static final ComposableLambda defaultSnackbar = new ComposableLambda(0x536e6b, false, (Function3) (data, composer, changed) -> {
        Composer c = (Composer) composer;
        SnackbarData snackbar = (SnackbarData) data;
        Object frame = Modifiers.padding(Modifiers.background(Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 12), Colors.of(0xFF313033)), 16, 8, 8, 8);
        Nodes.layout(c, MeasurePolicy.row(Arrangement.TOP_OR_START, Alignment.CENTER_VERTICALLY), frame);
        Nodes.text(c, snackbar.getMessage(), Modifiers.weight(null, 1f, true), Colors.of(0xFFF4EFF4), null, 0, 1, true, 0);
        String action = snackbar.getActionLabel();
        c.startReplaceGroup(action == null ? 0 : 1);
        if (action != null) {
            ButtonNodes.button(c, 0x536e6c, (Function0) () -> {
                snackbar.performAction();
                return Unit.INSTANCE;
            }, null, true, (Function3) (scope, inner, flags) -> {
                Nodes.text((Composer) inner, action, null, Colors.of(0xFFD0BCFF), null, 0, 1, true, 1);
                return Unit.INSTANCE;
            }, ButtonNodes.PLAIN);
        }
        c.endGroup(false);
        c.endNode();
        return Unit.INSTANCE;
    });

    /** The same lambda typed as the SnackbarHost parameter it fills (Kotlin's cast would count its arity as 2). */
    public static final Function3 defaultSnackbarContent = defaultSnackbar;
}
