package unnamed

/** The AI model names the settings hold, read anew for every request. */
class ModelSettingsSource(private val settings: DataStoreProvider) {
    suspend fun load(): ModelChoice = ModelChoice(settings.readSettings())

    /** GeminiTranscriber's name for [load]. */
    suspend fun upload(): ModelChoice = load()
}

/** GeminiTranscriber2's name for [ModelSettingsSource]. */
typealias ModelSettingsStore = ModelSettingsSource

/** GeminiTranscriber's name for [ModelSettingsSource]. */
typealias AudioUploader = ModelSettingsSource
