package unnamed

import com.jalteno.app.data.audio.RecordingService

// The recording service's members under the names its Kotlin helpers use.

/** The app settings (the service's dataStore field). */
val RecordingService.settingsRepository: DataStoreProvider
    get() = ioDispatcher ?: throw UninitializedPropertyAccessException("ioDispatcher")

/** The audio duration probe (the service's recorderFactory field). */
val RecordingService.probe: Preferences
    get() = recorderFactory ?: throw UninitializedPropertyAccessException("recorderFactory")

/** The current session, as the stop path clears it. */
var RecordingService.currentRecording: RecordingServiceHandle?
    get() = currentSession
    set(value) {
        currentSession = value
    }

fun RecordingService.getRecordings(): MediaRepository = getMedia()

fun RecordingService.getLectureRepository(): LectureRepositoryContract = getRepository()

/** Reports the error and stops the service. */
fun RecordingService.failAndStop(message: String) = abortWithError(message)

/** The shortest recording that is kept: 1.5 s. */
internal const val MIN_RECORDING_MILLIS = 1500L

/**
 * Stops the recorder of [recording] and checks its file: whether the recorder stopped cleanly, and
 * the validated duration: the file's own, when it can be read and is at least
 * [MIN_RECORDING_MILLIS] (null otherwise, which the stop treats as a recording to discard or to
 * mark damaged).
 */
internal fun RecordingService.finalizeRecorder(recording: RecordingServiceHandle): Pair<Boolean, Long?> {
    val outcome = recordingManager.stopRecording()
    val duration = Preferences.readDuration(recording.file)?.takeIf { it >= MIN_RECORDING_MILLIS }
    return (outcome?.hasAudio ?: false) to duration
}

/** Follows the lecture's title while it records, so the recording notification shows a rename. */
internal suspend fun RecordingService.trackRecording(lectureId: String) {
    getRepository().lectureQuery(lectureId).collect { lecture ->
        val title = lecture?.title ?: return@collect
        val session = currentSession
        if (session != null && !session.stopping && session.title != title) {
            session.title = title
            updateNotification()
        }
    }
}
