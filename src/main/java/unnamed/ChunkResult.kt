package unnamed

/**
 * A chunk transcribed by the pipeline: its lines, the recording's speakers after it, the engine
 * and model used, and (over the whole run) the languages heard and the engines used.
 */
class ChunkResult(
    val chunk: Chunk,
    val entries: List<Entry>,
    val speakers: List<SpeakerRecord>,
    val engineId: String,
    val model: String,
    val languages: List<String>,
    val engines: List<String>,
)
