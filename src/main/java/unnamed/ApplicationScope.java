package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's coroutine scope, one per process: work that outlives any screen (the startup
 * task, the sync scheduler's jobs). A failing child does not cancel the others.
 */
public final class ApplicationScope implements CoroutineScope {
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
