package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a press at the given position, waits for the gesture to be released
 * and then finishes the press with the outcome.
 */
class FlowCollectCoroutine2(
    private val scope: CoroutineScope,
    private val liveData: MutableState<PressInteraction.Press?>,
    private val flow: MutableInteractionSource?,
) {
    suspend fun invoke(pressScope: PressGestureScope, position: Offset) {
        // Launched so publishing the press does not delay waiting for the release.
        scope.launch {
            refreshAndPublish(liveData, position, flow)
        }
        // True when the pointer was released, false when the gesture was cancelled; finishPress
        // receives it as the outcome.
        val released = pressScope.tryAwaitRelease()
        scope.launch {
            finishPress(liveData, released, flow)
        }
    }
}
