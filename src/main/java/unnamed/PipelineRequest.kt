package unnamed

/**
 * What TranscriptionPipeline transcribes: the chunks of recording [lectureId] with [transcriber]
 * (and [fallback] when it fails), the speakers and lines already known, the user's keywords and
 * terms, and how the worker follows the run ([onProgress], [isStopped]).
 */
class PipelineRequest(
    val lectureId: String,
    val chunks: List<Chunk>,
    transcriber: Transcriber,
    fallback: Transcriber?,
    val labels: SpeakerLabels,
    /** Lines of chunks transcribed in an earlier run, by chunk index; those chunks are skipped. */
    val existing: Map<Int, List<Entry>>,
    val speakers: List<SpeakerRecord>,
    val keywords: List<String>,
    val terms: List<String>,
    val onProgress: suspend (String) -> Unit,
    val isStopped: () -> Boolean,
    val interview: Boolean,
) {
    val primary: Engine = Engine(transcriber)
    val fallback: Engine? = fallback?.let { Engine(it) }

    /** TranscriptionPipeline's name for [lectureId]. */
    val recordingId: String get() = lectureId

    /** TranscriptionPipeline's name for [labels]. */
    val naming: SpeakerLabels get() = labels

    /** TranscriptionPipeline's name for [existing]. */
    val existingEntries: Map<Int, List<Entry>> get() = existing

    /** TranscriptionPipeline's name for [interview]: the prompt asks for interview roles. */
    val strict: Boolean get() = interview

    /** Languages heard before this run; the pipeline adds those of each chunk. */
    val touchedSpeakers: List<String> get() = emptyList()

    /** Engines used before this run; the pipeline adds those of each chunk. */
    val usedEngines: List<String> get() = emptyList()

    /** The terms and keywords, as the prompt's "subject and key terms", or null when there are none. */
    val hintSource: Loader<String?> = Loader { (terms + keywords).joinToString(", ").ifEmpty { null } }

    /** The speakers are kept by the pipeline from chunk to chunk, not read again. */
    val speakerSource: Loader<List<SpeakerRecord>>? get() = null
}

/** TranscriptionPipeline's name for [PipelineRequest]. */
typealias TranscriptionRequest = PipelineRequest
