package unnamed

/** One piece of a recording to cut (AudioChunkingJob): its index and its span in milliseconds. */
data class ChunkRange(
    @JvmField val index: Int,
    @JvmField val start: Long,
    @JvmField val end: Long,
)
