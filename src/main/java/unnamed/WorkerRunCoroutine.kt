package unnamed

import androidx.work.CoroutineWorker

/**
 * Runs one of the [CoroutineWorker]'s suspend entry points: mode 0 fetches the
 * foreground info, any other mode does the work.
 */
class WorkerRunCoroutine(private val worker: CoroutineWorker, private val mode: Byte) {
    /**
     * Only exactly 0 selects getForegroundInfo; every other byte, negative ones included, runs
     * doWork.
     */
    suspend fun invoke(): Any? = if (mode == 0.toByte()) {
        worker.getForegroundInfo()
    } else {
        worker.doWork()
    }
}
