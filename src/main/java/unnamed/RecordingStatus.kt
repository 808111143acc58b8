package unnamed

/** The status of an interview part (interview_parts.status), and of a transcribed chunk. */
enum class RecordingStatus {
    NEW,
    RECORDING,
    IMPORTING,
    TRANSCRIBING,
    TRANSCRIBED,
    ERROR,
    FAILED,
}

typealias FileStatus = RecordingStatus
