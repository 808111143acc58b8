package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch with a start mode, and androidx.core's ContextCompat.checkSelfPermission,
 * under the names the recovered code calls.
 */
public final class PlatformUtils {
    private PlatformUtils() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, ModeState start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, start == null ? null : start.start, block, defaults);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
