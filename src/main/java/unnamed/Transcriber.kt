package unnamed

/**
 * A speech-to-text engine: GeminiTranscriber (interactions), GeminiTranscriber2
 * (generateContent), GroqTranscriber (Whisper) and the app's server. The pipeline runs one per
 * chunk through an [Engine].
 */
interface Transcriber {
    /** The engine's name, as it is recorded with each transcribed chunk. */
    val id: String

    /** Whether the engine can be used (GeminiTranscriber's name for [isSupported]). */
    val isEnabled: Boolean get() = isSupported

    /** Whether the engine can be used (GeminiTranscriber2's name for [isEnabled]). */
    val isSupported: Boolean get() = isEnabled

    /** The raw answer of the latest call (GeminiTranscriber's name for [lastText]). */
    val lastRawTranscript: String? get() = lastText

    /** The raw answer of the latest call (GeminiTranscriber2's name for [lastRawTranscript]). */
    val lastText: String? get() = lastRawTranscript

    /** Whether the engine tells speakers apart (labels S1, S2, …) in its transcripts. */
    val diarizes: Boolean get() = true

    suspend fun transcribe(audio: AudioInput, options: TranscriptionOptions): Transcript
}
