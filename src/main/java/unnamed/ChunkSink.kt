package unnamed

/** Where TranscriptionPipeline reports its progress and hands each transcribed chunk. */
interface ChunkSink {
    /** The chunk at [index] of [total] is about to be transcribed. */
    suspend fun onChunkStarted(index: Int, total: Int)

    /** A failed attempt at a chunk is tried again; [attempt] counts from 1. */
    suspend fun onRetry(attempt: Int)

    /** A chunk is transcribed; its lines and the speakers are to be kept. */
    suspend fun onChunkFinished(result: ChunkResult)
}
