package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A draggable control's pointer input (SuspendFlowRunner): its press gestures and its drags,
// followed at the same time.

/** What a draggable control does with the gestures on it. */
interface DragTarget : FlowTarget {
    /** One press gesture, from the first pointer down to the last up. */
    suspend fun onPress(scope: AwaitPointerEventScope)

    fun onDragStart(position: Offset)

    /** The drag ended: lifted, or [cancelled]. */
    fun onDragStop(cancelled: Boolean)

    fun onDrag(change: PointerInputChange, amount: Offset)
}

/**
 * Kind 7: follows [source]'s gestures for [target], the press gestures and the drags side by side
 * (RecordingAndApiTask case 7 is this block's body).
 */
class PointerBlock(
    private val source: PointerInputScope,
    private val target: DragTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (RecordingAndApiTask(source, target, null, kind) as suspend (CoroutineScope) -> Any?).invoke(scope)
}

/** Each press gesture goes to [target]. */
class PhaseLambda(
    private val target: DragTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) = target.onPress(scope)
}

/** Kind 0: a drag starts at a position. */
class DragStartCallback(private val target: DragTarget, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) = target.onDragStart(position)
}

/** Kind 0: the drag ended; kind 1: it was cancelled. */
class DragStopCallback(private val target: DragTarget, private val kind: Int) : () -> Unit {
    override fun invoke() = target.onDragStop(kind == 1)
}

/** Kind 15: the pointer moved by an amount while dragging. */
class DragCallback(private val target: DragTarget, @Suppress("UNUSED_PARAMETER") kind: Int) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) = target.onDrag(change, amount)
}
