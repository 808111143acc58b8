/*
 * Starts a recording: it gets the target file from the media store when a study id is given, or
 * from the repository otherwise, then stores the session and starts the recording manager. Any
 * exception rolls back what was created, shows a message and stops. On success the notification is
 * updated and a tracking job is launched. StartRecordingCoroutine exposes this start as a suspend
 * function of a coroutine scope.
 */
package unnamed

import android.util.Log
import com.jalteno.app.R
import com.jalteno.app.data.audio.RecordingService
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun RecordingService.startRecording(
        studyId: String?, interviewId: String, defaultName: String, request: RecordingRequest
) {
    try {
        // With a study the recording is registered through the media store,
        // otherwise the repository creates the target file.
        val started = System.currentTimeMillis()
        val file = if (studyId != null) {
            // A study recording needs the interview to still exist, and this exception goes to the
            // rollback below.
            if (repository.findLectureInfo(interviewId) == null) {
                throw IllegalArgumentException("interview $interviewId is gone")
            }
            val req = media.addRecording(interviewId, "", RecordingKind.RECORDING,
                    studyId = studyId)
            File(req.path)
        } else {
            repository.startRecording(interviewId, defaultName, started, request)
        }
        // The stored lecture name is used if there is one, otherwise defaultName.
        val name = repository.findLectureInfo(interviewId)?.name ?: defaultName
        val source = settingsRepository.prefs.first().source
        // The session is set before the manager starts, so a failure there is cleared in the catch
        // block.
        currentSession = RecordingServiceHandle(interviewId, file, name, studyId)
        recordingManager.startRecording(file, source, "JalteNo:recording")
    } catch (e: Exception) {
        Log.w("RecordingService", "Cannot start recording", e)
        currentSession = null
        // Roll back what was created; failures while doing so are ignored.
        try {
            if (studyId != null) {
                media.scheduleSession(studyId, false)
            } else {
                repository.purgeLocal(interviewId)
            }
        } catch (ignored: Throwable) {
        }
        // An IllegalStateException is shown as a busy microphone; other exceptions use their
        // message or, if it is null, the class name.
        val reason = when (e) {
            is IllegalStateException -> getString(R.string.record_error_mic_busy)
            else -> e.message ?: e.javaClass.simpleName
        }
        failAndStop(getString(R.string.record_error_start, reason))
        return
    }
    updateNotification()
    // Any earlier tracking job is cancelled before the new one is stored in pendingJob.
    pendingJob?.cancel()
    pendingJob = serviceScope.launch { trackRecording(interviewId) }
}

/** RecordingService's start as the coroutine it launches (the continuation argument is unused). */
class StartRecordingCoroutine(
    private val partId: String?,
    private val service: RecordingService,
    private val lectureId: String,
    private val title: String,
    private val mode: RecordingRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        service.startRecording(partId, lectureId, title, mode)
}
