/*
 * Completes a slider seek: a changed value cancels the drag and snaps the animation to the start
 * value before targeting the fraction. An unchanged value clears the pending value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.seekAnimation(
    initialValue: Any?,
    targetValue: Any?,
    state: SliderState,
    animatable: SeekAnimation,
    fraction: Float
) {
    if (initialValue != targetValue) {
        state.cancelDrag()
    } else {
        state.pendingValue = null
        // Returns early when the slider already shows that value.
        if (state.value == initialValue) return
    }
    if (initialValue != targetValue) {
        animatable.snapTo(initialValue)
        animatable.resetTime(0L)
        state.embedSemantics = initialValue
        animatable.setTarget(fraction)
    }
    state.updateFraction(fraction)
    if (state.interaction.isActive()) {
        launch {
            state.onSeekFinished()
        }
    } else {
        state.lastAnimationTime = Long.MIN_VALUE
    }
    state.presentationAfterFrame()
    state.finishSeek()
}
