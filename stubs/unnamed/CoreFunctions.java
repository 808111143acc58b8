package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' scope functions as compiled code calls them, and Hilt's EntryPoints.get: the
 * component of an Android class that provides one, as the entry point interface asked for.
 */
public final class CoreFunctions {
    private CoreFunctions() {}

    /** CoroutineScope(context) */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** scope.cancel(cause) */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** EntryPoints.get(owner, entryPoint) */
    public static Object getEntryPoint(Object owner, Class<?> entryPoint) {
        Object component = owner instanceof GeneratedComponentManager ? ((GeneratedComponentManager) owner).generatedComponent() : owner;
        return entryPoint.cast(component);
    }
}
