package unnamed

import androidx.compose.foundation.interaction.Interaction

// A hoverable node's pointer input (RecordingController.kt): Compose's hover interactions and the
// pointer-input node contract under the names that file uses.

/** Compose's MutableInteractionSource, as the hover node emits to it (ValueKey, as its element holds it). */
typealias InteractionChannel = ValueKey

/** Compose's HoverInteraction.Enter. */
class StartEvent : Interaction

/** Compose's HoverInteraction.Exit of an [enter]. */
class StopEvent(val enter: StartEvent) : Interaction

/** A pointer event as the hover node reads it: its type (4 enter, 5 exit). */
class InputEvent(val type: Int)

/** Compose's PointerEventPass. */
enum class EventPass { Initial, Main, Final }

/** Compose's PointerInputModifierNode as the hover node implements it. */
interface InputEventHandler {
    fun onEvent(event: InputEvent, urgency: EventPass, timestamp: Long)

    /** The pointer input was cancelled. */
    fun onRelease()

    /** The node left the layout. */
    fun onClose()
}
