package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatchers.IO as compiled code reads it: IoDispatcher.INSTANCE. */
public final class IoDispatcher {
    private IoDispatcher() {}

    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
}
