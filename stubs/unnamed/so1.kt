package unnamed

import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job under an obfuscated name: the job it holds; M is join. */
open class so1(@JvmField val job: Job) {
    fun cancel() {
        job.cancel(null)
    }

    suspend fun M() = job.join()
}
