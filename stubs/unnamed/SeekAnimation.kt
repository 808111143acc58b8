package unnamed

/** Compose's seeking animation of a transition: where it starts, its clock and its target fraction. */
interface SeekAnimation {
    suspend fun snapTo(value: Any?)

    fun resetTime(timeNanos: Long)

    fun setTarget(fraction: Float)
}
