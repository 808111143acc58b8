package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * androidx.activity.compose's rememberLauncherForActivityResult: one launcher per call site of
 * the composition, always handing results to the callback of the latest composition
 * (ScreenHelpers.rememberLauncher in AppUtils.kt is this call).
 */
public final class ActivityResults {
    private ActivityResults() {}

    public static ResultLauncher rememberLauncher(ResultContract contract, Function1 onResult, Object composer) {
        Composer current = (Composer) composer;
        Object remembered = current.rememberedValue();
        if (!(remembered instanceof ResultLauncher)) {
            remembered = new ResultLauncher(current.getContext());
            current.updateRememberedValue(remembered);
        }
        ResultLauncher launcher = (ResultLauncher) remembered;
        launcher.contract = contract;
        launcher.onResult = onResult;
        return launcher;
    }
}
