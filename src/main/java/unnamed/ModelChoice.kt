package unnamed

/** The model names of one settings state (AppSettings), under the names their readers use. */
class ModelChoice(settings: AppSettings) {
    /** The Gemini model that writes summaries and interview analyses (GeminiSummaryGenerator). */
    val modelName: String = settings.modelName

    /** The Gemini transcription model of the interactions API (GeminiTranscriber). */
    val primary: String = settings.note

    /** The Gemini model that transcribes through generateContent (GeminiTranscriber2). */
    val model: String = settings.title

    /** The Groq (Whisper) transcription model (GroqTranscriber). */
    val whisper: String = settings.tag
}
