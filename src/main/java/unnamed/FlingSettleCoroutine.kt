/*
 * Runs a decay animation from the given velocity, scrolls by each frame's change in value, and
 * returns the velocity left when the animation ends or stops early.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import java.util.concurrent.CancellationException
import kotlin.math.abs

internal suspend fun flingSettle(
    initialVelocity: Float,
    behavior: DecayFlingBehavior,
    scrollHandler: ScrollHandler,
): Float {
    // A velocity with magnitude 1 or less skips the animation and is returned unchanged.
    if (abs(initialVelocity) > 1f) {
        var result = initialVelocity
        var previous = 0f
        val animationState = AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
        try {
            animationState.animateDecay(
                animationSpec = behavior.flingDecay,
            ) {
                // The animated value is cumulative, so the difference from the previous frame is
                // this frame's scroll.
                val delta = value - previous
                val consumed = scrollHandler.scrollBy(delta)
                previous = value
                result = velocity
                // The fling stops once the handler leaves more than 0.5 of a delta unconsumed. For
                // example, delta 10 with consumed 9 gives 1, which cancels the animation.
                if (abs(delta - consumed) > 0.5f) {
                    cancelAnimation()
                }
            }
        } catch (e: CancellationException) {
            // Затухание прервано: оставшаяся скорость берётся из состояния анимации.
            result = animationState.velocity
        }
        return result
    }
    return initialVelocity
}
