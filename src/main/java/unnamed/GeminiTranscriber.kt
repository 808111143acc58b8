package unnamed

import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.gemini.InteractionGenerationConfig
import dev.selteren.engine.gemini.InteractionInput
import dev.selteren.engine.gemini.InteractionRequest
import dev.selteren.engine.gemini.InteractionResponse
import dev.selteren.engine.gemini.TranscriptionConfig
import dev.selteren.engine.gemini.upload
import dev.selteren.engine.transcription.TranscriptParser
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GeminiTranscriber(
    private val client: GeminiClient,
    private val uploader: AudioUploader,
) : Transcriber {

    override val id = "gemini-transcribe"
    override val isEnabled = true

    /**
     * The last model response serialized as JSON, or null before the first transcription or when
     * serializing the response failed.
     */
    override val lastRawTranscript: String?
        get() = lastRaw
    @Volatile
    private var lastRaw: String? = null

    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun transcribe(audio: AudioInput, options: TranscribeOptions): Transcript {
        // The model comes from uploader.upload().primary before the audio is uploaded, so a
        // failure here leaves no file behind to delete.
        val model = uploader.upload().primary
        // Upload the recording; the uploaded file is deleted again in the finally block.
        val uploaded = client.upload(audio.file, audio.file.name)
        // The try starts only after uploadFile returns; if the upload itself throws, there is
        // nothing to delete.
        try {
            val fileUri = uploaded.uri
                ?: throw MeetingNotesException(ErrorCode.OTHER, message = "Uploaded file has no uri")
            // Verbatim transcription with speaker diarization and word-level timestamps.
            val request = InteractionRequest(
                model = model,
                input = listOf(InteractionInput(fileUri)),
                generationConfig = InteractionGenerationConfig(
                    transcription = TranscriptionConfig(
                        Json.parseToJsonElement(
                            "{\"type\":\"verbatim\",\"diarization_mode\":\"speaker\",\"timestamp_granularities\":[\"word\"]}",
                        ),
                    ),
                ),
            )
            // If this call throws, lastRaw keeps the value from the previous transcription.
            val response = client.createInteraction(request)
            // Keep the serialized response; a serialization failure leaves null.
            lastRaw = runCatching { json.encodeToString<InteractionResponse>(response) }
                .getOrNull()

            // Word annotations of the model output become timed words (per-word time + speaker);
            // entries without a start offset or without text are dropped.
            val words = response.steps.orEmpty()
                .filter { it.type == null || it.type == "model_output" }
                .flatMap { it.content.orEmpty() }
                .flatMap { it.annotations.orEmpty() }
                .mapNotNull { a ->
                    if (a.type != null && a.type != "word_info") return@mapNotNull null
                    // Steps and annotations with a null type are treated as model output and word
                    // info.
                    val text = a.text?.trim().orEmpty()
                    val start = TimeParser.parseOffset(a.startOffset) ?: return@mapNotNull null
                    if (text.isEmpty()) return@mapNotNull null
                    // A missing or unparsable end offset gives a zero-length word at its start.
                    val end = TimeParser.parseOffset(a.endOffset) ?: start
                    WordSegment(start, end, text, TranscriptParser.normalizeSpeaker(a.speaker))
                }

            val segments = if (words.isNotEmpty()) {
                TranscriptParser.groupCues(words)
            } else {
                // No word annotations: fall back to the joined plain text as a single segment
                // spanning the whole recording.
                val fullText = response.steps.orEmpty()
                    .filter { it.type == null || it.type == "model_output" }
                    .flatMap { it.content.orEmpty() }
                    .mapNotNull { it.text }
                    .joinToString(" ")
                    .trim()
                // This PARSE error still passes through the finally block, so the upload is
                // deleted.
                if (fullText.isEmpty()) {
                    throw MeetingNotesException(
                        ErrorCode.PARSE,
                        message = "Transcribe model returned no text",
                    )
                }
                // The fallback segment has no speaker, so the speaker list below ends up empty.
                listOf(
                    Segment(
                        start = 0,
                        end = audio.durationMs,
                        speaker = null,
                        text = fullText,
                    ),
                )
            }

            // distinct keeps each speaker at its first appearance, so speakers are listed in order
            // of first speech.
            val speakers = segments
                .mapNotNull { it.speaker }
                .distinct()
                .map { Speaker(id = it, description = null) }

            return Transcript(segments = segments, speakers = speakers, languages = emptyList())
        } finally {
            client.deleteFile(uploaded.name) // on success and on failure
        }
    }
}
