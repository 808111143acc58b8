package unnamed

/** A row of chunk_progress: how far the transcription of one audio chunk of a lecture got, and the raw answer. */
data class ChunkProgress(
    @JvmField val chunkIndex: Int,
    @JvmField val lectureId: String,
    @JvmField val status: String,
    @JvmField val rawResponse: String?,
) {
    // The names LectureRepository reads a chunk under, in column order.
    val name: String get() = lectureId
    val index: Int get() = chunkIndex
    val path: String? get() = rawResponse
}
