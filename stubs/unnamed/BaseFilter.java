package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A test of a coroutine context element. */
public abstract class BaseFilter {
    public abstract boolean matches(CoroutineContext element);
}
