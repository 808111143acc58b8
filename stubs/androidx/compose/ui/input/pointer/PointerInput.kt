/**
 * Compose UI's pointer input contracts as the recovered Kotlin code uses them. The stand-in's
 * views take clicks themselves, so pointer events reach these only from code that provides a
 * PointerInputScope.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(
    val id: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(): PointerEvent
}

interface PointerInputScope : unnamed.FlowSource {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
