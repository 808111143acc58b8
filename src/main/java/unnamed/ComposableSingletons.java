/*
 * Holds three Compose lambdas that capture nothing, so each is built once when the class loads and
 * shared by every caller. Two draw a string resource as text through the shared text helper; the
 * third draws the stop icon at size 40 in the colour scheme's onPrimary.
 */
package unnamed;

import com.jalteno.app.R;

import kotlin.jvm.functions.Function2;

/** The record screen's composables that capture nothing: the hints field's label and placeholder, the stop button's icon. */
public final class ComposableSingletons {
    /**
     * Only the static fields are used, so no instance is made.
     */
    private ComposableSingletons() {}

    public static final ComposableLambda hintsLabel = new ComposableLambda(-1447339522, false, text(R.string.record_hints_label));

    public static final ComposableLambda hintsPlaceholder = new ComposableLambda(1380101309, false, text(R.string.record_hints_placeholder));

    public static final ComposableLambda stopIcon = new ComposableLambda(-1003513417, false, (Function2<Object, Object, Object>) (composer, changed) -> {
        Composer c = (Composer) composer;
        IconKt.Icon(Icons.stop(), null, Modifiers.size(null, 40f), ((ColorScheme) c.consume(ThemeLocals.COLOR_SCHEME)).onPrimary, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    });

    /**
     * The string is looked up from the composer's context on each draw, not when the lambda is
     * built.
     */
    private static Function2<Object, Object, Object> text(int id) {
        return (composer, changed) -> {
            Composer c = (Composer) composer;
            Nodes.text(c, c.getContext().getString(id), null, Colors.UNSPECIFIED, null, 0, 1, true, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
