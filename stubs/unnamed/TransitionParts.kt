package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/** Compose's InfiniteRepeatableSpec: one run's duration in milliseconds and whether it plays back reversed. */
class RepeatSpec(@JvmField val durationMillis: Int, @JvmField val reverse: Boolean)

/**
 * One value an InfiniteTransition animates between [initial] and [target] with [spec]. The
 * stand-in runs no animation frames, so its value stays at the initial value.
 */
class TransitionValue(
    @JvmField val transition: ScreenState,
    initial: Float?,
    target: Float?,
    spec: RepeatSpec,
) : State<Float?> {
    @JvmField var initial: Float? = initial
    @JvmField var target: Float? = target
    @JvmField var spec: RepeatSpec = spec
    private val current = StateCell.of(initial)

    override val value: Float?
        get() = current.value as Float?

    fun updateValues(initial: Float?, target: Float?, spec: RepeatSpec) {
        this.initial = initial
        this.target = target
        this.spec = spec
        current.value = initial
    }
}

/** animateValue's side effect (kind 1): a change of the initial or target value or spec restarts the value. */
class TransitionUpdater(
    private val initial: Float?,
    private val value: TransitionValue,
    private val target: Float?,
    private val spec: RepeatSpec,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (initial != value.initial || target != value.target || spec != value.spec) {
            value.updateValues(initial, target, spec)
        }
        return kotlin.Unit
    }
}

/**
 * animateValue's disposable effect (kind 14): in Compose the value joins its transition until
 * disposed; the stand-in's transition runs no frames, so there is nothing to join or leave.
 */
class TransitionDisposer(
    @Suppress("UNUSED_PARAMETER") transition: ScreenState,
    @Suppress("UNUSED_PARAMETER") value: TransitionValue,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
