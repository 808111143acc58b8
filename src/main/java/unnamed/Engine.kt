package unnamed

/** A [Transcriber] as TranscriptionPipeline runs it on each chunk. */
class Engine(private val transcriber: Transcriber) {
    fun getId(): String = transcriber.id

    /** The model behind the engine is chosen per call from the settings; the engine name stands for it. */
    fun getModel(): String = transcriber.id

    fun supportsDiarization(): Boolean = transcriber.diarizes

    /** The engine's raw answer of its latest chunk. */
    val lastRaw: String? get() = transcriber.lastRawTranscript

    suspend fun transcribe(chunk: Chunk, context: ChunkContext): ChunkOutcome =
        transcriber.transcribe(AudioInput(chunk.file, chunk.durationMs), context)
}
