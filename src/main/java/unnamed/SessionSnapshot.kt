package unnamed

/**
 * A recording session's figures at one moment: elapsed time, paused (interrupted: by a call or
 * the audio focus), input level, and the free bytes on its volume (maxDuration, null if unknown).
 */
class SessionSnapshot(
    @JvmField val elapsedMillis: Long,
    @JvmField val paused: Boolean,
    @JvmField val interrupted: Boolean,
    @JvmField val volume: Float,
    @JvmField val maxDuration: Long?,
) {
    val elapsedTime: Long
        get() = elapsedMillis
}
