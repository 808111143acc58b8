package unnamed

/**
 * The state the recovered code names SliderState: Compose's seekable state as the seek animation
 * (SeekAnimationContinuation) and its suspend frame (ContinuationState) use it. Its steps are
 * those of a class whose body is not in the recovered source, so they are abstract.
 */
abstract class SliderState(initialValue: Any?) {
    /** The state it is at. */
    var value: Any? = initialValue

    /** A target waiting to be animated to, or null. */
    var pendingValue: Any? = null

    /** The state announced to accessibility while it animates. */
    var embedSemantics: Any? = null

    /** When the last animation frame ran; Long.MIN_VALUE when none. */
    var lastAnimationTime: Long = Long.MIN_VALUE

    /** Whether a user's drag of the state is going on. */
    abstract val interaction: Interaction

    abstract fun cancelDrag()

    abstract fun updateFraction(fraction: Float)

    abstract suspend fun onSeekFinished()

    abstract fun presentationAfterFrame()

    abstract fun finishSeek()

    abstract suspend fun await(): Any?

    /** A drag of the state. */
    interface Interaction {
        fun isActive(): Boolean
    }
}
