package unnamed

/**
 * The AI services the app can use; an API key is stored under the provider's name ("GEMINI",
 * "GROQ") in KeyConfigStore. Ordinals are read by og.kt's key check (0 Gemini, 1 Groq).
 */
enum class AiProvider {
    GEMINI,
    GROQ,
}

/** AppSettings.format's type: the provider the worker transcribes with (AppSettings.providerMode). */
typealias FileFormat = AiProvider
