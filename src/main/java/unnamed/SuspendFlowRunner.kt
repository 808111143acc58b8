package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class SuspendFlowRunner(
    private val source: PointerInputScope,
    private val target: DragTarget,
) {
    suspend fun run() {
        // coroutineScope returns only after every child the block launches has finished.
        coroutineScope(PointerBlock(source, target, null, 7))
    }

    suspend fun runWithPhase() {
        source.awaitEachGesture(PhaseLambda(target, null))
    }

    suspend fun runMulti() {
        // Drag end and drag cancel share DragStopCallback and differ only by the second argument,
        // 0 or 1.
        source.detectDragGestures(
            onDragStart = DragStartCallback(target, 0),
            onDragEnd = DragStopCallback(target, 0),
            onDragCancel = DragStopCallback(target, 1),
            onDrag = DragCallback(target, 15),
        )
    }
}
