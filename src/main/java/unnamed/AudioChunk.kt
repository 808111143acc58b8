package unnamed

import java.io.File

/**
 * One piece of a recording cut for transcription (AudioChunkingJob): its file, its index, where
 * it starts in the recording and how long it is, in milliseconds.
 */
data class AudioChunk(
    @JvmField val file: File,
    @JvmField val index: Int,
    @JvmField val startMs: Long,
    @JvmField val durationMs: Long,
)

/** TranscriptionPipeline's name for [AudioChunk]. */
typealias Chunk = AudioChunk
