package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext as compiled code reads it: INSTANCE. */
public final class EmptyCoroutineContext {
    private EmptyCoroutineContext() {}

    public static final CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
