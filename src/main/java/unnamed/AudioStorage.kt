package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The processing's work files: the chunks a recording (or an interview part) is cut into for
 * transcription, under cache/chunks/<id>, kept until its processing has finished so that a
 * retried run reuses them.
 */
class AudioStorage(context: Context, logger: AppLogger) {
    private val chunker = AudioChunker(File(context.cacheDir, "chunks"), logger)

    /**
     * Cuts [file] ([durationMs] long) into chunks of about [chunkMs] (AudioChunkingJob); a
     * recording not much longer than one chunk stays whole. Throws IOException when a chunk
     * cannot be cut.
     */
    suspend fun splitAudio(id: String, file: File, durationMs: Long, chunkMs: Long): List<AudioChunk> =
        withContext(Dispatchers.IO) {
            val scope = object : TaskScope {
                override val coroutineContext: CoroutineContext = this@withContext.coroutineContext
            }
            val job = AudioChunkingJob(durationMs, chunkMs, file, chunker, id, null)
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn { continuation: Continuation<List<AudioChunk>> ->
                job.invoke(scope, ForwardingContinuation(continuation as Continuation<Any?>))
            } as List<AudioChunk>
        }

    /** Deletes the chunks of [id]. */
    fun deleteWorkDir(id: String) {
        File(chunker.outputDir, id).deleteRecursively()
    }
}
