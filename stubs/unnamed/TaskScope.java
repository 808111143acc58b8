package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under the name compiled suspend lambdas cast their receiver to. */
public interface TaskScope extends CoroutineScope {}
