package unnamed

import kotlinx.coroutines.coroutineScope

/** Runs the level and free-space monitor for a recorder until its session stops. */
object RecordingProgress {
    suspend fun track(recorder: AudioRecorder) = coroutineScope {
        recordingMonitorCoroutine(recorder).invoke(this)
    }
}
