/** Compose foundation's gesture helpers as the recovered Kotlin code calls them. */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

interface PressGestureScope {
    /** Waits for the press to end; false when it was cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}

/** Runs block once per gesture, each time in a new pointer event scope. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope { block() }
    }
}

/**
 * Reports drags: onDragStart at the first move of a pressed pointer, onDrag with each move, then
 * onDragEnd when it is lifted (onDragCancel when the press ends consumed).
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
    awaitEachGesture {
        var dragging = false
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull() ?: continue
            if (!change.pressed) {
                if (dragging) {
                    if (change.isConsumed) onDragCancel() else onDragEnd()
                }
                break
            }
            val amount = Offset(change.position.x - change.previousPosition.x, change.position.y - change.previousPosition.y)
            if (amount.packedValue != 0L || dragging) {
                if (!dragging) {
                    dragging = true
                    onDragStart(change.previousPosition)
                }
                onDrag(change, amount)
            }
        }
    }
}
