package unnamed

/** What the recording service reports once, beside its state. */
sealed interface RecordingEvent

/** What the record view model tells its screen once. */
interface RecordEvent

/** The recording could not start or went wrong; message says why (for the service and the screen). */
class ErrorEvent(@JvmField val message: String) : RecordingEvent, RecordEvent

/**
 * A recording ended. damaged: its file could not be finalized; discarded: it was too short or
 * empty and was removed; partId: the interview part it recorded, if any.
 */
class RecordingFinished(
    val lectureId: String,
    val damaged: Boolean,
    val discarded: Boolean,
    val partId: String?,
) : RecordingEvent

/** The recording was stopped because the storage is nearly full. */
object DiskFullEvent : RecordingEvent

/** The recording was paused by a call or by another app taking the audio focus. */
object RecordingPausedEvent : RecordingEvent
