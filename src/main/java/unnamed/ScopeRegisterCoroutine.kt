package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks of the lifecycle scope, by [kind]: kind 7 registers a new lifecycle scope with its
 * lifecycle (run on the main thread when the scope is made), so the scope is cancelled when the
 * lifecycle is destroyed.
 */
class ScopeRegisterCoroutine(
    private val scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        (scope as LifecycleScope).register()
    }
}
