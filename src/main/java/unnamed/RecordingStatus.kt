package unnamed

/**
 * The status of an interview part (interview_parts.status), and of a transcribed chunk
 * (chunk_progress.status: DONE once its lines are saved).
 */
enum class RecordingStatus {
    NEW,
    RECORDING,
    IMPORTING,
    TRANSCRIBING,
    TRANSCRIBED,
    ERROR,
    FAILED,
    DONE,
}

typealias FileStatus = RecordingStatus

/** ProcessLectureWorker's name for the status of a chunk. */
typealias ChunkStatus = RecordingStatus

/** ProcessLectureWorker's name for the status of an interview part. */
typealias PartStatus = RecordingStatus
