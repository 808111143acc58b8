package unnamed

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.future.await

/*
 * WorkManager's insides around running one worker (WorkerWrapper's runWorker, its work spec, task
 * executors, foreground updater and logger), under the names LectureTaskCoroutine kind 15 uses.
 * The WorkManager stand-in (stubs/androidx/work) runs its workers itself; nothing constructs
 * kind 15.
 */

typealias WorkerTask = ListenableWorker

/** The part of a work spec the run reads. */
class RunSpec(@JvmField val workerClassName: String, @JvmField val expedited: Boolean)

/** Where the run's callbacks execute. */
class TaskExecutors(@JvmField val mainExecutor: Executor)

/** Moves an expedited worker into the foreground. */
fun interface ForegroundUpdater {
    fun setForeground(context: Context, info: Any?)
}

/** What runs one worker: its spec, context and executors. */
class WorkerRunner(
    @JvmField val workSpec: RunSpec,
    @JvmField val context: Context,
    @JvmField val taskExecutors: TaskExecutors,
)

object ExecutorDispatchers {
    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}

object WorkerUtils {
    const val TAG = "WM-WorkerWrapper"

    /** The worker's result once its future completes. */
    @JvmStatic
    suspend fun awaitResult(future: CompletableFuture<ListenableWorker.Result>, task: WorkerTask): ListenableWorker.Result =
        future.await()
}
