package unnamed.ksuspend

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's SuspendLambda (its BaseContinuationImpl loop) for a compiled suspend lambda written in
 * Kotlin: Kotlin sees kotlin.coroutines.jvm.internal's invokeSuspend as taking a Result, so a
 * Kotlin file whose invokeSuspend takes the raw result (Any?) imports this class in place of
 * unnamed.SuspendLambda. A resume runs invokeSuspend with the raw result (a value, or the failure
 * as compiled code reads it with throwOnFailure) and hands what it returns, or throws, to the
 * completion unless it suspended again.
 */
abstract class SuspendLambda(@JvmField val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    /** The copy of this lambda that runs one call: for [completion], given the call's argument. */
    open fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("q($value) has not been overridden")

    /** q under its unobfuscated name (Kotlin's create(value, completion), parameters swapped). */
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = q(completion!!, value)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { RawResults.failure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
