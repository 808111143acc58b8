package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A compiled producer block of a callbackFlow. Kind 4 (ConstraintController's) listens to the
 * controller's tracker and sends, for each state it reports, whether work is held back by it
 * (isSatisfied); it stops listening when the flow's collector goes away.
 */
class FlowProducer(
    val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        check(kind.toInt() == 4) { "kind $kind" }
        val controller = owner as ConstraintController
        val listener = Tracker.Listener { state -> scope.trySend(controller.isSatisfied(state)) }
        controller.tracker.addListener(listener)
        scope.awaitClose { controller.tracker.removeListener(listener) }
    }
}
