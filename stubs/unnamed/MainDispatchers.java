package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main as compiled code reads it: MainDispatchers.dispatcher.immediate. */
public final class MainDispatchers {
    public static final MainDispatchers dispatcher = new MainDispatchers();

    /**
     * Fixed once at class load, not looked up on each read.
     */
    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();

    private MainDispatchers() {}
}
