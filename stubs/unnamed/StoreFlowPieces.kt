package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/*
 * Stands in for the insides of androidx.datastore's DataStoreImpl (its states, its in-memory state
 * cache and the steps of its data flow) under the names LectureTaskCoroutine kind 1 uses. The app
 * reads its settings through the served datastore; nothing constructs kind 1.
 */

sealed class StoreState

object StoreUninitialized : StoreState()

object StoreInvalid : StoreState()

/** The data read, with the version it was read at. */
class StoreData(@JvmField val value: Any?, @JvmField val version: Int) : StoreState()

class StoreReadFailure(@JvmField val error: Throwable) : StoreState()

/** The store is closed: collection ends. */
class StoreClosed(@JvmField val error: Throwable) : StoreState()

/** Gives the context the store's reads run in. */
class StoreScopeProvider(private val context: CoroutineContext) {
    fun context(): CoroutineContext = context
}

/** The latest state, as a flow of its changes. */
class StoreStateCache(initial: StoreState = StoreUninitialized) {
    @JvmField
    val states = MutableStateFlow(initial)
}

/** A data store: its scope, its cache and how it reads its data. */
class StoreEngine(
    @JvmField val scopeProvider: StoreScopeProvider,
    @JvmField val stateCache: StoreStateCache,
    private val reader: suspend () -> Any?,
) {
    @JvmField
    var collectors = 0

    /** The cached state when it holds data, else a fresh read (its failure kept as the state). */
    suspend fun readState(): StoreState {
        val cached = stateCache.states.value
        if (cached is StoreData || cached is StoreClosed) return cached
        val state = try {
            StoreData(reader(), 1)
        } catch (e: Exception) {
            StoreReadFailure(e)
        }
        stateCache.states.value = state
        return state
    }
}

/** Reads the store's state (its first state for a collector). */
class StoreReadBlock(private val store: StoreEngine, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.readState()
}

/** Counts a collector in when collection starts. */
class StoreStartHook(private val store: StoreEngine, completion: Any?, kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        store.collectors++
    }
}

/** Counts the collector out when collection ends. */
class StoreCompletionHook(private val store: StoreEngine, completion: Any?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        store.collectors--
    }
}

/** Keeps states while the store is open. */
class StoreStateFilter(kind: Int, completion: Any?, flags: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is StoreClosed
}

/** Drops data not newer than the first state, which was already emitted. */
class StoreVersionFilter(private val start: StoreState, completion: Any?, kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean =
        state is StoreData && start is StoreData && state.version <= start.version
}

/**
 * One step of a flow chain: (hook, upstream) runs the hook when collection starts; (upstream,
 * predicate, 4) keeps values while the predicate holds; (upstream, hook, 1) runs the hook when
 * collection ends.
 */
class FlowStep private constructor(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(hook: StoreStartHook, upstream: Flow<Any?>) : this(upstream.onStart { hook(this) })

    constructor(upstream: Flow<Any?>, predicate: StoreStateFilter, mode: Int) : this(upstream.takeWhile { predicate(it) })

    constructor(upstream: Flow<Any?>, hook: StoreCompletionHook, mode: Int) : this(upstream.onCompletion { hook(this, it) })
}

/** Drops the leading values the filter matches. */
class FilteredFlow(upstream: Flow<Any?>, filter: StoreVersionFilter, mode: Int) :
    Flow<Any?> by upstream.dropWhile({ filter(it) })

/** A state as the value collectors get: its data; a read failure is thrown. */
class MappedFlow(upstream: Flow<Any?>, mode: Int) : Flow<Any?> by upstream.map({ state ->
    when (state) {
        is StoreData -> state.value
        is StoreReadFailure -> throw state.error
        else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
})
