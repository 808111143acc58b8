/*
 * Adapts a pointer input scope and a drag target into a suspend block that runs one of three
 * gesture loops. The kind byte is 0 after the primary constructor and is set by the secondary one.
 * When the block is invoked, kind picks the loop, and the target receives every callback.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SuspendFlowRunner(
    private val source: PointerInputScope,
    private val target: DragTarget,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stays 0 unless the secondary constructor sets it, and 0 or any unknown kind falls through to
     * run().
     */
    private var kind: Byte = 0

    /** RecordingAndApiTask case 7's runners: kind 1 follows the press gestures, kind 2 the drags. */
    constructor(source: FlowSource, target: FlowTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(source as PointerInputScope, target as DragTarget) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        1 -> runWithPhase()
        2 -> runMulti()
        else -> run()
    }

    suspend fun run() {
        coroutineScope(PointerBlock(source, target, null, 7))
    }

    suspend fun runWithPhase() {
        source.awaitEachGesture(PhaseLambda(target, null))
    }

    suspend fun runMulti() {
        // End and cancel share the same callback type, and only its second argument tells them
        // apart.
        source.detectDragGestures(
            onDragStart = DragStartCallback(target, 0),
            onDragEnd = DragStopCallback(target, 0),
            onDragCancel = DragStopCallback(target, 1),
            onDrag = DragCallback(target, 15),
        )
    }
}
