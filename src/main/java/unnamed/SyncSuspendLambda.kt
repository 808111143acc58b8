/*
 * Runs one SyncOwner action chosen by caseIndex: 0 starts steps, 1 clears the handler on IO and
 * then refreshes, 2 clears the repository and then refreshes, 3 stops steps, and any other value
 * calls syncIfNeeded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncSuspendLambda(
    val owner: SyncOwner,
    val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0.toByte() -> owner.steps.start()
            1.toByte() -> {
                withContext(Dispatchers.IO) { owner.handler.clear() }
                owner.refresh()
            }
            2.toByte() -> {
                owner.repository.clearAll()
                owner.refresh()
            }
            3.toByte() -> owner.steps.stop()
            else -> owner.scheduler.syncIfNeeded()
        }
    }
}
