package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * androidx.activity's ActivityResultRegistry and rememberLauncherForActivityResult for the
 * stand-in activity: a launcher starts its contract's intent for a result, and the activity hands
 * the result back (ComponentActivity.onActivityResult), which the contract reads for the callback.
 */
public final class ActivityResults {
    private ActivityResults() {}

    private static final HashMap<Integer, Launcher> waiting = new HashMap<>();
    private static int nextCode = 0x4a10;

    /** A launcher: launch(input) asks for a result of its contract. */
    public static final class Launcher {
        private final Context context;
        private final ResultContract contract;
        private Function1 callback;
        private final int requestCode;

        Launcher(Context context, ResultContract contract, Function1 callback, int requestCode) {
            this.context = context;
            this.contract = contract;
            this.callback = callback;
            this.requestCode = requestCode;
        }

        public void launch(Object input) {
            Activity activity = activityOf(context);
            synchronized (waiting) {
                waiting.put(requestCode, this);
            }
            activity.startActivityForResult(contract.createIntent(context, input), requestCode);
        }
    }

    /** The launcher remembered at this place of the composition, with the latest callback. */
    public static Launcher remember(ResultContract contract, Function1 callback, Object composer) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (value instanceof Launcher) {
            ((Launcher) value).callback = callback;
            return (Launcher) value;
        }
        int code;
        synchronized (waiting) {
            code = nextCode++;
        }
        Launcher launcher = new Launcher(c.getContext(), contract, callback, code);
        c.updateRememberedValue(launcher);
        return launcher;
    }

    /** Hands an activity result to the launcher that asked for it; false when none did. */
    public static boolean dispatch(int requestCode, int resultCode, Intent data) {
        Launcher launcher;
        synchronized (waiting) {
            launcher = waiting.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
