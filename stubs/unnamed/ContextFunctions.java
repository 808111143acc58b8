package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus as compiled code calls it. */
public final class ContextFunctions {
    private ContextFunctions() {}

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
