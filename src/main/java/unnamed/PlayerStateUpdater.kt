/*
 * Moves an animated player state to a new value: start runs a state update block, and update
 * resets timing and fraction, then drives the controller toward value.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class PlayerStateUpdater(
    private val viewModel: PlayerState,
    private val value: Any,
    private val controller: Animatable,
) {

    suspend fun start() {
        coroutineScope(StateUpdateBlock(viewModel, value, controller, null))
    }

    suspend fun update() {
        viewModel.stop()
        val target = viewModel.target
        // The minimum Long marks the last time as unset, so no earlier timestamp carries into the
        // new run.
        viewModel.lastTime = Long.MIN_VALUE
        viewModel.setFraction(0.0f)

        // -4: value is the current one, -5: value is the target one, -3: any other value
        val state = if (value == viewModel.current.value) {
            -4.0f
        } else if (value == target.value) {
            -5.0f
        } else {
            -3.0f
        }

        controller.setTarget(value)
        controller.setPlayTime(0L)
        target.value = value
        viewModel.setFraction(0.0f)
        viewModel.moveTo(value)
        controller.applyFraction(state)
        // Only a value that is neither current nor target waits for the view model to update
        // before completing.
        if (state == -3.0f) {
            viewModel.awaitUpdate()
        }
        controller.complete()
    }
}
