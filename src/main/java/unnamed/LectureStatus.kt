package unnamed

/** The status column of lectures. */
enum class LectureStatus {
    RECORDING,
    PROCESSING,
    RECORDED,
    DONE,
    ERROR,
}
