package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * kotlinx.coroutines pieces under the names LectureTaskCoroutine kinds 2, 11 and 12 use: a channel
 * flow's producer scope, the collector that sends each value into it, and the block that collects
 * a flow into it in another context (as channelFlow/flowOn build them).
 */

typealias SendScope = ProducerScope<Any?>

/** A job to wait for. */
typealias AwaitableTask = Job

/** Sends each collected value into the scope's channel. */
class ChannelCollector(private val scope: SendScope, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}

/** Collects the flow into the scope's channel (run in the flow's own context). */
class CollectInContextBlock(
    private val flow: Flow<Any?>,
    private val scope: SendScope,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(context: CoroutineScope): Any? {
        flow.collect(ChannelCollector(scope, 0))
        return Unit
    }
}
