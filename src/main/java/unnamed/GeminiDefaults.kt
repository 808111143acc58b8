package unnamed

import dev.selteren.engine.gemini.SafetySetting

/** What every Gemini generateContent request of the app carries. */
object GeminiDefaults {
    private val VERSION = Regex("^(?:models/)?gemini-(\\d+)")

    /**
     * The harm categories, none blocked: lectures and interviews may speak of anything, and a
     * blocked answer would lose the recording's transcript or summary.
     */
    @JvmField
    val safetySettings: List<SafetySetting> = listOf(
        "HARM_CATEGORY_HARASSMENT",
        "HARM_CATEGORY_HATE_SPEECH",
        "HARM_CATEGORY_SEXUALLY_EXPLICIT",
        "HARM_CATEGORY_DANGEROUS_CONTENT",
    ).map { SafetySetting(it) }

    /** Whether [model] takes a thinking level (ThinkingConfig): Gemini 3 and later. */
    @JvmStatic
    fun supportsThinking(model: String): Boolean =
        (VERSION.find(model.trim())?.groupValues?.get(1)?.toIntOrNull() ?: 0) >= 3
}

/** GeminiSummaryGenerator's name for [GeminiDefaults]. */
typealias GeminiResponses = GeminiDefaults
