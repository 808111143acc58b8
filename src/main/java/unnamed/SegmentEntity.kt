package unnamed

/**
 * A row of transcript_segments: one timed piece of a lecture's transcript, from one chunk of the
 * audio and, for an interview, one part (partId).
 */
data class SegmentEntity(
    @JvmField val id: Long,
    @JvmField val lectureId: String,
    @JvmField val chunkIndex: Int,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val speakerId: String?,
    @JvmField val text: String,
    @JvmField val partId: String?,
) {
    val index: Int get() = chunkIndex
    val parentKey: String? get() = partId
}

fun SegmentEntity.toDomain(): Segment = Segment(startMs, endMs, speakerId, text, lectureId, chunkIndex, partId, id.toString())

fun SegmentEntity.toSegment(): Segment = toDomain()
