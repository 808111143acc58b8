package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Compose's end of a press (clickable's press handling): the press still held in [pressed] ends
 * with a release when [released], else with a cancel, emitted to [interactions]; then nothing is
 * held.
 */
internal suspend fun finishPress(
    pressed: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactions: MutableInteractionSource?,
) {
    pressed.value?.let { press ->
        val end = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        interactions?.emit(end)
        pressed.value = null
    }
}
