package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs [block] and completes [deferred] with its result or failure (kind 25: ResumableTask's blocking run). */
class StartLambda(private val deferred: ap1, private val block: h31, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.deferred.complete((block as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (e: Throwable) {
            deferred.deferred.completeExceptionally(e)
        }
    }
}

/** Awaits [deferred]'s value (kind 11), as runBlocking's block. */
class AwaitLambda(private val deferred: ap1, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.deferred.await()
}
