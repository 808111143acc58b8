/*
 * A singleton filter whose matches check returns true for any context passed to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AlwaysMatchingFilter extends BaseFilter {
    public static final AlwaysMatchingFilter INSTANCE = new AlwaysMatchingFilter();
    public static final CoroutineDispatcher defaultFilter = Dispatchers.Default;

    @Override
    public final boolean matches(CoroutineContext element) {
        // These getClass calls only force null checks, so a null context throws instead of
        // matching.
        element.getClass();
        defaultFilter.getClass();
        return !false;
    }
}
