/*
 * Moves a float offset back to zero frame by frame, passing each frame's change to plusOffset.
 * Each frame restarts the spec from the current offset and velocity, until the offset's magnitude
 * drops below 0.01.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class ZeroAnimator(animationSpec: AnimationSpec<Float>) {
  private val vectorizedSpec = animationSpec.vectorize(Float.VectorConverter)

  private var isAnimating = false

  var offset = 0.0f
  private var velocity = Zero
  private var lastFrameTime = Long.MIN_VALUE

  suspend fun animateToZero(
    plusOffset: (Float) -> Unit,
    afterFrame: () -> Unit,
  ) {
    // Only one run at a time; a second overlapping call throws IllegalStateException.
    check(!isAnimating) { "animateToZero called while previous animation is running" }
    val displayDensity = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
    isAnimating = true

    try {
      while (abs(offset) >= 0.01f) {
        withFrameNanos { frameTimeNanos ->
          if (lastFrameTime == Long.MIN_VALUE) {
            lastFrameTime = frameTimeNanos
          }
          val current = AnimationVector1D(offset)
          // Elapsed time scaled by the duration scale; a scale of 0 jumps to the end
          val playTimeNanos = if (displayDensity == 0f) {
            vectorizedSpec.getDurationNanos(current, Zero, velocity)
          } else {
            ((frameTimeNanos - lastFrameTime) / displayDensity).roundToLong()
          }
          val newOffset = vectorizedSpec.getValueFromNanos(playTimeNanos, current, Zero, velocity).value
          velocity = vectorizedSpec.getVelocityFromNanos(playTimeNanos, current, Zero, velocity)
          lastFrameTime = frameTimeNanos
          // For example, offset 10 moving to 7 gives a delta of 3.
          val delta = offset - newOffset
          offset = newOffset
          plusOffset(delta)
        }
        afterFrame()
        // With a duration scale of 0 a single frame is enough
        if (displayDensity == 0f) break
      }
      // Apply whatever offset is left in one last frame
      if (abs(offset) != 0f) {
        withFrameNanos {
          plusOffset(offset)
          offset = 0f
        }
        afterFrame()
      }
    } finally {
      // These are reset even on cancellation, so the next run starts fresh.
      lastFrameTime = Long.MIN_VALUE
      velocity = Zero
      isAnimating = false
    }
  }

  private companion object {
    private val Zero = AnimationVector1D(0f)
  }
}
