package unnamed

/** An interview part's status, as the recording service names it. */
typealias RecordingKind = RecordingStatus

/**
 * The interview parts as the recording service uses them: a recorded part is added with its id,
 * finalized with its duration, or removed when the recording is cancelled. Hands on to the parts
 * repository.
 */
class MediaRepository(private val parts: InterviewRepository2) {
    val partDao: AudioRecordDao
        get() = parts.partDao

    val store: AudioRecordDao
        get() = parts.partDao

    /** Adds part [studyId] of interview [interviewId]; its audio goes to recordings/<studyId>.m4a. */
    suspend fun addRecording(interviewId: String, name: String, kind: RecordingKind, studyId: String): AudioRequest =
        parts.addRecording(interviewId, name, kind, id = studyId)

    /** The part is recorded (or imported) [durationMs] long: ready to be transcribed (NEW). */
    suspend fun finalizeRecording(partId: String, durationMs: Long) {
        parts.partDao.updateStatus(partId, RecordingStatus.NEW.name, null)
        parts.finalizeRecording(partId, durationMs)
    }

    /**
     * Removes a part that was never recorded to the end: its row and its file, then refreshes its
     * interview's totals. Both callers pass false for [markDeleted]: such a part was never synced,
     * so no remote deletion is recorded.
     */
    suspend fun removePart(partId: String, @Suppress("UNUSED_PARAMETER") markDeleted: Boolean) {
        val part = parts.partDao.getById(partId) ?: return
        parts.partDao.delete(partId)
        parts.deleteFilesContaining(part.filePath)
        parts.completeSession(part.interviewId, false)
    }

    /** The start's roll-back of a part it had added: the same removal. */
    suspend fun scheduleSession(partId: String, markDeleted: Boolean) = removePart(partId, markDeleted)
}
