/*
 * Saves the audio of a recording session, or marks it damaged. If the handle has a path, the
 * outcome goes to the recordings store; otherwise it goes to the lecture repository, keyed by
 * lecture id. In either case, only a final check with a known duration saves.
 */
package unnamed

import com.jalteno.app.R
import com.jalteno.app.data.audio.RecordingService

class AudioDamageCheckCoroutine(
    private val service: RecordingService,
    private val recording: RecordingServiceHandle,
    private val isFinal: Boolean,
) {
    suspend fun invoke() {
        val lectureId = recording.lectureId
        // Fails if the probe has not been initialized yet.
        service.probe
        val duration = Preferences.durationOf(recording.audio)
        val path = recording.path
        // For example, a path with isFinal false and a duration of 5000 skips this branch, so the
        // path is marked ERROR.
        if (path != null && isFinal && duration != null) {
            service.getRecordings().finalizeRecording(path, duration)
        } else if (path != null) {
            val message = service.getString(R.string.lecture_audio_damaged)
            service.getRecordings().store.markError(path, "ERROR", message)
        } else if (isFinal && duration != null) {
            service.getLectureRepository().saveDamaged(lectureId, duration)
        } else {
            val message = service.getString(R.string.lecture_audio_damaged)
            service.getLectureRepository().markError(lectureId, message)
        }
    }
}

/** Saves the session's recording, or marks it damaged when it has no readable audio. */
internal suspend fun checkAudioDamage(service: RecordingService, recording: RecordingServiceHandle, isFinal: Boolean) =
    AudioDamageCheckCoroutine(service, recording, isFinal).invoke()
