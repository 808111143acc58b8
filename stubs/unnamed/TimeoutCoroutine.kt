package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kotlinx.coroutines' TimeoutCoroutine (the coroutine of withTimeout/withTimeoutOrNull): the block
 * runs in its context, under its own job; when [time] milliseconds pass first ([run]), the job is
 * cancelled with a [TimeoutCancellation] naming this coroutine. Its result goes on to [uCont].
 */
class TimeoutCoroutine(
    @JvmField val time: Long,
    @JvmField val uCont: Continuation<Any?>,
) : Continuation<Any?>, Runnable {
    @JvmField
    val job: Job = Job(uCont.context[Job])

    override val context: CoroutineContext = uCont.context + job

    override fun run() {
        job.cancel(TimeoutCancellation(this))
    }

    /** Ends the job, so its completion handlers (the timer's disposal) run. */
    fun complete() {
        (job as kotlinx.coroutines.CompletableJob).complete()
    }

    override fun resumeWith(result: Result<Any?>) {
        complete()
        uCont.resumeWith(result)
    }
}

/** kotlinx.coroutines' TimeoutCancellationException, telling which [coroutine]'s time ran out. */
class TimeoutCancellation(@JvmField val coroutine: TimeoutCoroutine) :
    CancellationException("Timed out waiting for ${coroutine.time} ms")

/** kotlinx.coroutines' Job.invokeOnCompletion(onCancelling, handler) for a timeout coroutine. */
object CompletionHandlers {
    @JvmStatic
    fun invokeOnCompletion(coroutine: TimeoutCoroutine, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        coroutine.job.invokeOnCompletion(handler)
}

/** kotlinx.coroutines' DisposeOnCompletion: disposes [handle] once the job completes. */
class DisposeOnCompletion(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** kotlinx.coroutines' Delay.invokeOnTimeout: runs a block after a time, unless disposed first. */
class TimeoutDelay private constructor() {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        return DisposableHandle { future.cancel(false) }
    }

    companion object {
        @JvmField
        val INSTANCE = TimeoutDelay()

        private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "timeouts").apply { isDaemon = true }
        }
    }
}

/** Library calls under renamed names: Compose's Key of a KeyEvent and kotlinx's undispatched start of a timeout's block. */
object PlatformHelpers {
    /** Compose's Key(nativeKeyCode): the key code in the upper 32 bits. */
    @JvmStatic
    fun keyOf(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32

    /** Starts [block] on [receiver] in the caller's thread; a result that is not a suspension ends the coroutine. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startUndispatched(coroutine: TimeoutCoroutine, ignoreTimeout: Boolean, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? {
        val result = try {
            block.invoke(receiver, coroutine)
        } catch (e: Throwable) {
            coroutine.complete()
            throw e
        }
        if (result !== COROUTINE_SUSPENDED) coroutine.complete()
        return result
    }
}
