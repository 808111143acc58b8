package unnamed

import java.io.File

/** A recording's state as the record screen reads it. */
interface RecordStatus

/**
 * The recording's state, shared by the service and the record screen: idle, starting, recording
 * (or paused), or stopping. lectureId names the lecture of a starting or running recording.
 */
abstract class RecordingState(val lectureId: String?) : RecordStatus {
    companion object {
        @JvmField
        val IDLE: RecordingState = IdleState
    }
}

/** Nothing is recording. */
object IdleState : RecordingState(null)

/** A start was asked for this lecture; the service has not begun recording yet. */
class StartingStatus(lectureId: String) : RecordingState(lectureId)

typealias SessionInfo = StartingStatus

/**
 * A running or paused recording. freeBytes is the free space on the recording's volume (null
 * while unknown); volume the input level from 0 to 1.
 */
class ActiveStatus(
    sessionId: String,
    @JvmField val elapsedMillis: Long,
    @JvmField val paused: Boolean,
    @JvmField val volume: Float,
    maxDuration: Long?,
    @JvmField val interrupted: Boolean,
) : RecordingState(sessionId) {
    @JvmField
    val freeBytes: Long? = maxDuration
}

typealias RecordingStateUpdate = ActiveStatus

/** The recording is being stopped and saved. */
open class StoppingStatus : RecordingState(null)

/** Stopping, with the file being finalized. */
class FinalizingState(@JvmField val outputFile: File) : StoppingStatus()
