package unnamed

import com.jalteno.app.R
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The lecture repository's calls under the names the recording service, the record screen and
// the importer use, each handing on to LectureRepository.

/** Creates the lecture of a new recording (status RECORDING) and gives the file to record into. */
suspend fun LectureRepositoryContract.startRecording(
    lectureId: String,
    title: String,
    createdAt: Long,
    request: RecordingRequest,
): File = createRecording(lectureId, title, createdAt, request)

/**
 * Removes a lecture that never became one (a recording too short to keep, a start that failed, a
 * failed import): its rows, its search rows, its interview record and its audio file.
 */
suspend fun LectureRepositoryContract.purgeLocal(lectureId: String) {
    val repository = this as LectureRepository
    val lecture = repository.findLecture(lectureId)
    repository.deleteForLecture(lectureId)
    repository.lectureDao.deleteById(lectureId)
    lecture?.let { File(it.audioPath).delete() }
}

/** A finished recording: RECORDED with its duration (completeRecording marks an interview for sync). */
suspend fun LectureRepositoryContract.processInterview(lectureId: String, durationMs: Long) {
    (this as LectureRepository).lectureDao.updateStatus(lectureId, LectureStatus.RECORDED.name, null, null)
    completeRecording(lectureId, durationMs)
}

/** A recording the service finalized while stopping abruptly, with a readable duration. */
suspend fun LectureRepositoryContract.saveDamaged(lectureId: String, durationMs: Long) =
    processInterview(lectureId, durationMs)

suspend fun LectureRepositoryContract.markDamaged(lectureId: String, message: String) = markFailed(lectureId, message)

suspend fun LectureRepositoryContract.markError(lectureId: String, message: String) = markFailed(lectureId, message)

/** The summary language chosen on the record screen. */
suspend fun LectureRepositoryContract.renameSummary(lectureId: String, language: String) =
    updateInstructor(lectureId, language)

suspend fun LectureRepository.updateHints(lectureId: String, hints: String?) {
    lectureDao.updateHints(hints?.trim()?.takeUnless { it.isBlank() }, lectureId)
    syncInterview(lectureId)
}

/** The respondents an interview recording can be given. */
fun LectureRepository.observeRespondents(): Flow<List<RespondentModel>> =
    interviewRepository.mediaStore.observeAll().map { respondents -> respondents.map { it.toModel() } }

/**
 * Creates the lecture of an import (status PROCESSING, with [progressText] as its message, which
 * startup recovery looks for) and gives the file its audio goes to.
 */
suspend fun LectureRepositoryContract.importRecording(
    lectureId: String,
    title: String,
    createdAt: Long,
    mode: RecordingMode,
    progressText: String,
): File = storeImport(
    lectureId, title, createdAt,
    RecordingRequest(RecordKind.valueOf(mode.name), null, null, null, null, null),
    progressText,
)

/** The import's audio is in place: the lecture is RECORDED with the duration its file holds. */
suspend fun LectureRepositoryContract.completeImport(lectureId: String, @Suppress("UNUSED_PARAMETER") size: Long) {
    val lecture = findLecture(lectureId) ?: return
    val duration = Preferences.readDuration(File(lecture.audioPath))
        ?: return markFailed(lectureId, (this as LectureRepository).context.getString(R.string.lecture_audio_damaged))
    processInterview(lectureId, duration)
}

/** An import that failed in the background: the lecture shows why (ERROR with [message]). */
suspend fun LectureRepositoryContract.failImport(lectureId: String, message: String) = markFailed(lectureId, message)

/**
 * Puts a finished recording's [audio] in place as the audio of [lectureId] (over the one it has
 * when [replace]) and saves the lecture with the duration the file holds.
 */
suspend fun LectureRepository.importRecording(replace: Boolean, audio: File, lectureId: String?) {
    val lecture = lectureId?.let { findLecture(it) } ?: return
    val target = File(lecture.audioPath)
    if (target.exists() && !replace) return
    audio.copyTo(target, overwrite = true)
    val duration = Preferences.readDuration(target)
        ?: return markFailed(lecture.id, context.getString(R.string.lecture_audio_damaged))
    processInterview(lecture.id, duration)
}

/** An interview part's status and message (the recording service's damage check). */
suspend fun InterviewPartDao.markError(partId: String, status: String, message: String?) = updateStatus(partId, status, message)

/** Where an interview part's audio goes. */
val AudioRequest.path: String
    get() = filePath

/** A multi-file import is complete: the lecture's search rows are made again. */
suspend fun LectureRepositoryContract.refreshLecture(lectureId: String) = reindexLecture(lectureId)
