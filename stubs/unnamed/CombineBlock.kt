package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The compiled suspend lambda kotlinx.coroutines' combine of two flows hands to combineInternal
 * (kind 4, the only one built): it emits transform(first, second) for the latest values. The
 * completion the compiled constructor takes is not kept: each call runs in its caller's frame.
 */
class CombineBlock(
    private val transform: ComposableContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((transform as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
    }
}
