package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

/**
 * One job at a time for [work] (ResumableTask case 1): a new run replaces the running one, which
 * is cancelled and waited for before the new one starts.
 */
class JobHolder(private val work: suspend (CoroutineScope) -> Unit) {
    @JvmField
    val currentJob = AtomicReference<so1?>(null)

    internal suspend fun run(scope: CoroutineScope) = work(scope)
}

/** A run of a JobHolder's work after the job it replaces (kind 1). */
class JobTask(private val previous: so1?, private val holder: JobHolder, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.job?.cancelAndJoin()
        holder.run(scope)
    }
}
