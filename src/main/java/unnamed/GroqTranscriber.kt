package unnamed

import dev.selteren.engine.groq.GroqClient
import dev.selteren.engine.groq.GroqSegment
import java.util.Locale

/**
 * Transcribes with Groq's Whisper (GroqClient.transcribe, verbose JSON): the model from the
 * settings, the user's key terms as Whisper's prompt. Whisper does not tell speakers apart, so
 * the segments carry no speaker.
 */
class GroqTranscriber(
    private val client: GroqClient,
    private val models: ModelSettingsSource,
) : Transcriber {
    override val id: String = "groq"
    override val isEnabled: Boolean = true
    override val diarizes: Boolean = false

    @Volatile
    private var lastRaw: String? = null
    override val lastRawTranscript: String? get() = lastRaw

    override suspend fun transcribe(audio: AudioInput, options: TranscriptionOptions): Transcript {
        val model = models.load().whisper
        // GroqClient.transcribe sends its second argument as the model.
        val result = client.transcribe(audio.file, model, null, options.keyTerms)
        lastRaw = result.text
        var segments = result.segments.orEmpty()
            .map { it as GroqSegment }
            .filter { it.text.isNotBlank() }
            .map { Segment(Math.round(it.start * 1000), Math.round(it.end * 1000), null, it.text.trim()) }
        if (segments.isEmpty() && !result.text.isNullOrBlank()) {
            segments = listOf(Segment(0L, audio.durationMs, null, result.text.trim()))
        }
        return Transcript(segments, emptyList(), listOfNotNull(languageCode(result.language)))
    }

    /** Whisper names the language ("english"); the pipeline keeps codes ("en"). */
    private fun languageCode(name: String?): String? {
        val wanted = name?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return null
        if (wanted.length == 2) return wanted
        return Locale.getISOLanguages().firstOrNull {
            Locale(it).getDisplayLanguage(Locale.ENGLISH).lowercase(Locale.ROOT) == wanted
        }
    }
}
