/**
 * Compose animation-core's vectors, specs and AnimationState with animateDecay, as far as the
 * recovered Kotlin code uses them. Frames come from withFrameNanos (the composition's clock).
 */
package androidx.compose.animation.core

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CancellationException

abstract class AnimationVector

class AnimationVector1D(initVal: Float) : AnimationVector() {
    var value: Float = initVal
        internal set
}

class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatToVector

private val FloatToVector = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.value })

interface VectorizedAnimationSpec<V : AnimationVector> {
    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}

interface AnimationSpec<T> {
    fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V>
}

/** A decay: from a value and velocity, where the value goes over time until it comes to rest. */
interface DecayAnimationSpec<T> {
    fun getDurationNanos(initialValue: T, initialVelocity: T): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: T, initialVelocity: T): T

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: T, initialVelocity: T): T
}

class AnimationState(initialValue: Float, initialVelocity: Float = 0f) {
    var value: Float = initialValue
        internal set
    var velocity: Float = initialVelocity
        internal set
    var isRunning: Boolean = false
        internal set
}

class AnimationScope internal constructor(val value: Float, val velocity: Float) {
    internal var cancelled = false

    fun cancelAnimation() {
        cancelled = true
    }
}

/**
 * Runs the decay from the state's value and velocity frame by frame, giving block each frame's
 * value and velocity; cancelAnimation ends it with a CancellationException.
 */
suspend fun AnimationState.animateDecay(
    animationSpec: DecayAnimationSpec<Float>,
    sequentialAnimation: Boolean = false,
    block: AnimationScope.() -> Unit = {},
) {
    val startValue = value
    val startVelocity = velocity
    val duration = animationSpec.getDurationNanos(startValue, startVelocity)
    var startTime = Long.MIN_VALUE
    isRunning = true
    try {
        while (true) {
            val done = withFrameNanos { frameTime ->
                if (startTime == Long.MIN_VALUE) startTime = frameTime
                val playTime = (frameTime - startTime).coerceAtMost(duration)
                value = animationSpec.getValueFromNanos(playTime, startValue, startVelocity)
                velocity = animationSpec.getVelocityFromNanos(playTime, startValue, startVelocity)
                val scope = AnimationScope(value, velocity)
                scope.block()
                if (scope.cancelled) throw CancellationException("animation cancelled")
                playTime >= duration
            }
            if (done) break
        }
    } finally {
        isRunning = false
    }
}
