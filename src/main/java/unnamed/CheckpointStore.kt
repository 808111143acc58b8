package unnamed

import android.content.Context
import com.jalteno.app.R
import kotlinx.coroutines.CancellationException

/**
 * Keeps what the transcription pipeline has done, chunk by chunk, so that a run stopped halfway
 * goes on where it was: each transcribed chunk's lines (with their search index), the speakers
 * and, for a whole lecture, the chunk's DONE mark with the engine's raw answer.
 */
class CheckpointStore(private val context: Context, private val lectures: LectureRepository) {

    /**
     * The sink of a pipeline run of [request]: for interview part [partId] when given, else for
     * the lecture; [onChunk] hears the position of each chunk started and the number of chunks.
     */
    fun sink(request: PipelineRequest, partId: String? = null, onChunk: suspend (Int, Int) -> Unit): ChunkSink =
        object : ChunkSink {
            override suspend fun onChunkStarted(index: Int, total: Int) {
                if (request.isStopped()) throw CancellationException("Processing of ${request.lectureId} was stopped")
                request.onProgress(
                    if (total > 1) context.getString(R.string.progress_transcribing_chunk, index + 1, total)
                    else context.getString(R.string.progress_transcribing),
                )
                onChunk(index, total)
            }

            override suspend fun onRetry(attempt: Int) {
            }

            override suspend fun onChunkFinished(result: ChunkResult) {
                val lectureId = request.lectureId
                val index = result.chunk.index
                val lines = ArrayList(result.entries.map { Segment(it.startMs, it.endMs, it.speakerId, it.text) })
                if (partId == null) {
                    lectures.saveSegments(lectureId, index, lines)
                } else {
                    lectures.saveChildSegments(lectureId, partId, index, lines)
                }
                lectures.saveTasks(ArrayList(result.speakers.map {
                    LectureRecordRow(it.id, lectureId, it.label, it.name, it.description, it.order)
                }))
                if (partId == null) {
                    val engine = listOfNotNull(request.primary, request.fallback).firstOrNull { it.getId() == result.engineId }
                    lectures.saveChunk(lectureId, index, ChunkStatus.DONE, engine?.lastRaw)
                }
            }
        }
}
