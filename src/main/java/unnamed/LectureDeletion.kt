package unnamed

/*
 * The lecture repository under the names LectureTaskCoroutine kind 7 (delete a lecture) reads:
 * the interview parts, the record of deletions to send, and the lecture's other rows.
 */

val LectureRepository.interviewParts: InterviewRepository2
    get() = interviewRepository

val LectureRepository.deletionLog: SyncEngine
    get() = syncScheduler

/** The rows that hang off a lecture: transcript, speakers, summary, bookmarks, chunk progress, search rows, analysis. */
val LectureRepository.attachments: LectureRepository
    get() = this

/** Deletes the rows of lecture [lectureId] other than its own (which may already be gone). */
suspend fun LectureRepository.deleteForLecture(lectureId: String) {
    segmentDao.deleteByLecture(lectureId)
    taskDao.deleteByLecture(lectureId)
    summaryDao.deleteByLecture(lectureId)
    bookmarkDao.deleteByLecture(lectureId)
    recordingDao.deleteByLecture(lectureId)
    fieldDao.deleteByLecture(lectureId)
    interviewRepository.interviewDao.deleteByLecture(lectureId)
}

suspend fun LectureDao.findById(id: String): Lecture? = getById(id)

/** A lecture's kind column ("LECTURE" or "INTERVIEW") under the name kind 7 reads. */
val Lecture.type: String
    get() = kind

/** Deletes a single-statement row by its id (the delete of an interview photo is opcode 18). */
typealias StringStatementBlock = InterviewDatabaseTask
