package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kotlinx.coroutines' and Kotlin's coroutine pieces under the names a compiled suspend lambda
// (ContinuationBody) calls them by.

/** Kotlin's Ref.ObjectRef (a captured var). */
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** A one-argument function. */
typealias Lambda1 = Function1<Any?, Any?>

/** A coroutine dispatcher, as a context element. */
typealias Dispatcher = CoroutineDispatcher

typealias AbstractContextElement = AbstractCoroutineContextElement

/** A continuation waiting for a block's result. */
typealias PendingContinuation = Continuation<Any?>

/** A suspend block taking its scope (a compiled suspend lambda: scope, continuation). */
typealias TaskBlock = Function2<Any?, Any?, Any?>

/** CoroutineScope.coroutineContext in the call form the compiled code uses. */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** Continuation.resumeWith of a plain (successful) value, as compiled code passes it. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

/** The context keys compiled code looks elements up by. */
object ContextKeys {
    @JvmField
    val DISPATCHER: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** Context arithmetic: two elements as one context. */
object ContextOps {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** The job of a context. */
object ContextJobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]
}

/** kotlinx.coroutines' coroutineScope and a scope's job, in the call form compiled code uses. */
object ScopeFunctions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.coroutineScope { (block as suspend (CoroutineScope) -> Any?).invoke(this) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    fun jobOf(scope: CoroutineScope): Job? = scope.coroutineContext[Job]
}

/** The failure of code that returned where Kotlin's Nothing said it never would. */
object NothingValue {
    @JvmStatic
    fun raise(): Nothing = throw IllegalStateException("A value of type Nothing was returned")
}

/** kotlinx.coroutines' main dispatcher as its loader gives it. */
object MainDispatcherLoader {
    @JvmStatic
    val dispatcher get() = Dispatchers.Main
}

/** A dispatcher marked as the one a block was started with (kotlinx's dispatcher wrapper element). */
class DispatcherWrapper(@JvmField val dispatcher: CoroutineDispatcher) : AbstractCoroutineContextElement(DispatcherWrapper) {
    companion object Key : CoroutineContext.Key<DispatcherWrapper>
}

/** Holds the thread local a context is published in while a block runs. */
class ThreadLocalHolder(@JvmField val threadLocal: ThreadLocal<CoroutineContext?>)

/** A context element that puts [value] into [threadLocal] while its coroutine runs on a thread (kotlinx's ThreadLocal.asContextElement). */
class ThreadLocalElement(
    private val value: CoroutineContext,
    private val threadLocal: ThreadLocal<CoroutineContext?>,
) : ThreadContextElement<CoroutineContext?> {
    override val key: CoroutineContext.Key<*> get() = Key

    override fun updateThreadContext(context: CoroutineContext): CoroutineContext? {
        val old = threadLocal.get()
        threadLocal.set(value)
        return old
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: CoroutineContext?) {
        threadLocal.set(oldState)
    }

    companion object Key : CoroutineContext.Key<ThreadLocalElement>
}
