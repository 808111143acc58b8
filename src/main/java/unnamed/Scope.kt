package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A composable slot's receiver scope (MultiFunction) that also takes two-axis gestures
 * (LambdaDispatcher kind 1 launches them into its coroutine scope).
 */
interface Scope {
    fun coroutineScope(): CoroutineScope

    suspend fun onGesture(x: Float, y: Float)
}

/** A two-axis gesture on [scope] (LambdaDispatcher kind 1). */
class GestureAction(
    private val scope: Scope,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = scope.onGesture(x, y)
}
