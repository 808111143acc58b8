package unnamed

/**
 * What stopping the recorder gave: the recorded time, and whether the recorder stopped cleanly
 * (hasAudio; MediaRecorder.stop fails when nothing usable was recorded).
 */
class RecordingOutcome(
    @JvmField val durationMillis: Long,
    @JvmField val hasAudio: Boolean,
)

typealias RecordingResult = RecordingOutcome
