package unnamed

/**
 * The transcribers of the AI providers the settings choose from (AppSettings.providerMode), and
 * whether the key each needs is stored (KeyConfigStore, under the provider's name). Gemini
 * transcribes through generateContent (GeminiTranscriber2, which keeps the speakers and languages
 * from chunk to chunk) and falls back to its transcription model (GeminiTranscriber); Groq
 * transcribes with Whisper and has no fallback.
 */
class ProviderRegistry(
    private val keys: KeyConfigStore,
    private val gemini: GeminiTranscriber2,
    private val geminiTranscribe: GeminiTranscriber,
    private val groq: GroqTranscriber,
) {
    fun transcriberFor(provider: AiProvider): Transcriber = when (provider) {
        AiProvider.GEMINI -> gemini
        AiProvider.GROQ -> groq
    }

    fun fallbackFor(provider: AiProvider): Transcriber? = when (provider) {
        AiProvider.GEMINI -> geminiTranscribe
        AiProvider.GROQ -> null
    }

    /** Whether a key for [provider] is stored. */
    fun hasKey(provider: AiProvider): Boolean = !keys.read(provider.name).isNullOrBlank()
}

/**
 * Whether a recording can be processed with [settings]: on the app's server when signed in to it
 * ([signedIn]), else with a stored key for the chosen provider.
 */
fun canProcess(providers: ProviderRegistry, settings: AppSettings, signedIn: Boolean): Boolean =
    if (settings.useServer) signedIn else providers.hasKey(settings.providerMode)
