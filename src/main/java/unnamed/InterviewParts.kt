package unnamed

import java.io.File

// What LectureRepository asks of the interview side, under the names it calls.

/** Adds the interview's first part, recorded or imported into [file]. */
suspend fun InterviewRepository2.createInterview(lectureId: String, name: String, status: FileStatus, file: File) {
    addRecording(lectureId, name, status, file)
}

/** Finalizes the parts recorded into the file at [path] with their length. */
suspend fun InterviewRepository2.finishRecording(path: String, durationMs: Long) {
    for (part in partDao.getByAudioPath(path)) {
        finalizeRecording(part.id, durationMs)
    }
}

/** Marks the parts whose audio is the file at [path] as failed with [error]. */
suspend fun InterviewRepository2.markFailed(path: String, error: String) {
    for (part in partDao.getByAudioPath(path)) {
        partDao.updateStatus(part.id, "ERROR", error)
    }
}

/** Rebuilds the transcripts of the interview's transcribed parts, e.g. after a speaker is renamed. */
suspend fun InterviewRepository2.refreshInterview(lectureId: String) = transcribeAll(lectureId)

/** The interview analyses. */
val InterviewRepository2.interviewDao: InterviewDao get() = fileDeleter
