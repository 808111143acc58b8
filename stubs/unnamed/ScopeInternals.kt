package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The scoped workers and event loops of a compiled suspend lambda (ContinuationBody kinds 0 and
// the default): what a scope body runs.

/** A source of events, each handed to a handler ([EventScope] runs the loop). */
interface EventScope {
    suspend fun forEachEvent(owner: EventOwner, state: EventState, handler: Lambda1)
}

/** Who the events are for. */
interface EventOwner

/** The state the events are read against. */
interface EventState

/** Work run in its own [scope] and [context]. */
class Worker(@JvmField val scope: CoroutineScope, @JvmField val context: CoroutineContext, private val work: suspend (Worker) -> Unit) {
    suspend fun run() = work(this)
}

/** The body of a worker: its work. */
class WorkerBody(private val worker: Worker, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = worker.run()
}

/** A handle given a worker's job before it starts. */
class Handle {
    @JvmField
    var job: Job? = null
}

/** Something watching a registry. */
interface Observer

/** The owner of a registry of observers. */
interface ObserverOwner {
    fun registry(): MutableCollection<Observer>
}

/**
 * A scope's body, by kind: 0 runs the event loop of [EventScope] for its owner and state with the
 * handler; 8 runs a worker's body in a context with the given job.
 */
class ScopeBody private constructor(
    private val events: EventScope?,
    private val handler: Lambda1?,
    private val owner: EventOwner?,
    private val state: EventState?,
    private val worker: Worker?,
    private val body: WorkerBody?,
    private val job: Job?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(events: EventScope, handler: Lambda1, owner: EventOwner, state: EventState, completion: Continuation<Any?>?, kind: Int) :
        this(events, handler, owner, state, null, null, null, kind)

    constructor(worker: Worker, body: WorkerBody, job: Job?, completion: Continuation<Any?>?, kind: Int) :
        this(null, null, null, null, worker, body, job, kind)

    /** Runs the body in [scope] for [continuation] (the compiled suspend lambda's call form). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Any? = { run(scope as CoroutineScope) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(scope: CoroutineScope): Any? = if (kind == 0) {
        events!!.forEachEvent(owner!!, state!!, handler!!)
    } else {
        withContext(job ?: kotlin.coroutines.EmptyCoroutineContext) { body!!.invoke(this) }
    }
}
