package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders as compiled code calls them: launch with the default-argument mask
 * (bit 1: context left out, bit 2: start left out). R8 also merged the app's settings row (f) and
 * divider (d) into it; those hand on to SettingsRows.
 */
public class BuildersKt {
    protected BuildersKt() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** The window-insets paddings; the stand-in's window has no system bars to pad for. */
    public static ModifierElement statusBarsPadding(Object modifier) {
        return Modifiers.then(modifier, Spacing.INSTANCE);
    }

    public static ModifierElement navigationBarsPadding(Object modifier) {
        return Modifiers.then(modifier, Spacing.INSTANCE);
    }

    public static ModifierElement imePadding(Object modifier) {
        return Modifiers.then(modifier, Spacing.INSTANCE);
    }

    /** HorizontalDivider(modifier, thickness, color), with the default-argument mask. */
    public static void drawDivider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        DividerKt.horizontalDivider((defaults & 1) == 0 ? modifier : null, (defaults & 2) == 0 ? thickness : 1f,
                (defaults & 4) == 0 ? color : Colors.UNSPECIFIED, composer);
    }

    /** The cast check compiled code makes before calling a lambda of a given arity. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The content slot LambdaDispatcher kind 25 gives its button: nothing recovered draws in it, so it stays empty. */
    public static final ComposableContent defaultScope = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
    /** The settings' divider between rows (SettingsRows.divider). */
    public static void d(int changed, Object composer) {
        SettingsRows.divider((Composer) composer);
    }

    /**
     * A settings row (SettingsRows.row): title, optional subtitle and value, optional click and
     * trailing content; the last argument's bits mark the arguments left at their defaults
     * (value 4, click 8, enabled 16, trailing 32).
     */
    public static void f(String title, String subtitle, String value, Object onClick, boolean enabled, Object trailing, Object composer, int changed, int defaults) {
        SettingsRows.row((Composer) composer, title, (defaults & 2) == 0 ? subtitle : null, (defaults & 4) == 0 ? value : null,
                (defaults & 8) == 0 ? (kotlin.jvm.functions.Function0) onClick : null, (defaults & 16) != 0 || enabled,
                (defaults & 32) == 0 ? (kotlin.jvm.functions.Function3) trailing : null);
    }
}
