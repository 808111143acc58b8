package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stand-in for androidx.work.CoroutineWorker: a worker whose work is the suspend [doWork], run on
 * [Dispatchers.Default]. Stopping the run cancels the coroutine.
 */
abstract class CoroutineWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {

    private val job = Job()

    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo =
        throw IllegalStateException("getForegroundInfo is not implemented by ${javaClass.name}")

    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        showForeground(foregroundInfo)
    }

    final override fun startWork(): CompletableFuture<Result> {
        val future = CompletableFuture<Result>()
        val run = CoroutineScope(Dispatchers.Default + job).launch {
            try {
                future.complete(doWork())
            } catch (error: Throwable) {
                future.completeExceptionally(error)
            }
        }
        // A run stopped before its coroutine started still ends its future.
        run.invokeOnCompletion { cause -> if (cause != null) future.completeExceptionally(cause) }
        return future
    }

    final override fun onStopped() {
        job.cancel()
    }
}
