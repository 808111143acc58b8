package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Compose foundation's drag, scroll and scroll-capture pieces under the names a compiled suspend
// lambda (ContinuationBody kinds 2 to 5) calls them by.

/** A drag's events. */
sealed interface DragEvent

/** The drag moved by [delta] (an Offset packed in a long). */
class DragDelta(@JvmField val delta: Long) : DragEvent

/** The drag ended with [velocity] (a Velocity packed in a long). */
class DragStopped(@JvmField val velocity: Long) : DragEvent

/** The drag was cancelled. */
object DragCancelled : DragEvent

/** The events of a drag, received with an explicit continuation. */
class EventChannel {
    private val channel = Channel<DragEvent>(Channel.UNLIMITED)

    fun send(event: DragEvent) = channel.trySend(event)

    fun receive(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { channel.receive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** A draggable's node: its channel of drag events (null while no drag runs). */
class DraggableNode(@JvmField var eventChannel: EventChannel?)

/** The scope a drag's deltas are dispatched in. */
interface DragScope {
    fun dragBy(pixels: Float)
}

/** A scrollable's node: its direction, and what to do with the velocity when a drag stops (scope, speed, continuation). */
class ScrollNode(
    @JvmField val reverseDirection: Boolean,
    @JvmField val onDragStopped: Function3<Any?, Any?, Any?, Any?>,
)

/** One drag step of a scrollable (kind 8): deltas along [orientation] go to [scope]. */
class DragBody(
    @JvmField val scope: DragScope,
    @JvmField val node: ScrollNode,
    @JvmField val orientation: Orientation,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        val delta = (event as DragDelta).delta
        val sign = if (node.reverseDirection) -1f else 1f
        scope.dragBy(sign * if (orientation == Orientation.Vertical) VelocityMath.y(delta) else VelocityMath.x(delta))
        return kotlin.Unit
    }
}

/** Compose's Velocity (two floats packed in a long, x high): scaling and its axes. */
object VelocityMath {
    @JvmStatic
    fun times(factor: Float, velocity: Long): Long = pack(x(velocity) * factor, y(velocity) * factor)

    @JvmStatic
    fun x(velocity: Long): Float = java.lang.Float.intBitsToFloat((velocity shr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = java.lang.Float.intBitsToFloat(velocity.toInt())

    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/** Compose's IntRect. */
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Compose's conversions of geometry to Android's. */
object Geometry {
    @JvmStatic
    fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/** Compose's scroll capture: draws the requested bounds of a session's content and gives the bounds drawn (explicit continuation). */
interface ScrollCaptureHandler {
    fun captureImage(session: ScrollCaptureSession, bounds: IntBounds, continuation: Continuation<Any?>): Any?
}
