package unnamed

/** How far the transcription of one audio chunk of a lecture got, and the raw answer kept for it. */
data class RecordingPart(
    @JvmField val lectureId: String,
    @JvmField val chunkIndex: Int,
    @JvmField val status: RecordingStatus,
    @JvmField val rawResponse: String?,
) {
    /** ProcessLectureWorker's name for [chunkIndex]. */
    val index: Int get() = chunkIndex
}
