package unnamed

/**
 * An interview's parts as ProcessLectureWorker transcribes them, over InterviewRepository2: their
 * status, and the part's transcript text once its lines are saved.
 */
class PartRepository(private val interviews: InterviewRepository2) {
    val dao: InterviewPartDao get() = interviews.partDao

    suspend fun getParts(lectureId: String): List<AudioRequest> = interviews.getRecordings(lectureId)

    /** The part's lines are saved: its transcript text is written from them, which makes it TRANSCRIBED. */
    suspend fun markTranscribed(partId: String) {
        interviews.transcribeRecording(partId)
    }

    suspend fun markFailed(partId: String, message: String?) {
        dao.updateStatus(partId, PartStatus.ERROR.name, message)
    }
}
