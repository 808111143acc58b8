package unnamed

/**
 * The app's settings, as AppSettingsRepository.readSettings maps them from the DataStore (one
 * SettingsKeys key each). The constructor names are readSettings'; the readers' names for the
 * same values follow in the body. Settings that only readSettings reads are marked so.
 */
data class AppSettings(
    /** The recording input (settings screen; StartRecordingCoroutine). */
    val source: AudioSourceType = AudioSourceType.MIC,
    /** Process a recording as soon as it is saved (settings screen; StopRecordingCoroutine, StateReducer). */
    val enabled: Boolean = true,
    /** [wifiOnly]. */
    val autoSave: Boolean = true,
    /** [chunkMinutes]. */
    val bitrate: Int = 30,
    /** [providerMode]. */
    val format: FileFormat = AiProvider.GEMINI,
    /** [forceChunked]. */
    val stereo: Boolean = false,
    /** Read by readSettings only. */
    val quality: RecordingQuality = RecordingQuality.COMPACT,
    /** Read by readSettings only. */
    val mode: RecordingMode = RecordingMode.LECTURE,
    /** [summaryLanguage]. */
    val folderName: String = "auto",
    /** Read by readSettings only. */
    val fileName: String = "",
    /** The second Gemini model (DatabaseQueryTask kind 9). */
    val title: String = "gemini-3.8-flash",
    /** [modelName] (DatabaseQueryTask kind 7). */
    val author: String = "gemini-3.8-flash",
    /** The Groq transcription model (DatabaseQueryTask kind 10). */
    val tag: String = "whisper-large-v3",
    /** The Gemini transcription model (DatabaseQueryTask kind 8). */
    val note: String = "gemini-3.5-transcribe",
    /** [useServer]. */
    val showMeter: Boolean = false,
    /** [syncEnabled]. */
    val keepScreenOn: Boolean = false,
    /** [batteryPromptDismissed]. */
    val vibrate: Boolean = false,
    /** Read by readSettings only. */
    val muted: Boolean = false,
    /** Read by readSettings only. */
    val compressed: Boolean = false,
    /** Read by readSettings only. */
    val verbose: Boolean = false,
) : ModelConfig {
    /** [source] under the field name the settings screen's Java reads. */
    @JvmField
    internal val a: AudioSourceType = source

    /** Upload interview audio only on an unmetered network (settings screen; InterviewSyncWorker). */
    val wifiOnly: Boolean get() = autoSave

    /** Length of the pieces a long recording is transcribed in (ProcessLectureWorker). */
    val chunkMinutes: Int get() = bitrate

    /** The AI provider recordings are transcribed with (ProcessLectureWorker). */
    val providerMode: AiProvider get() = format

    /** Cut a recording into pieces even when it is short enough (ProcessLectureWorker). */
    val forceChunked: Boolean get() = stereo

    /** Code of the language summaries are written in, "auto" for the recording's (settings screen). */
    val summaryLanguage: String get() = folderName

    /** The Gemini model summaries are written with. */
    val modelName: String get() = author

    /** Transcribe and summarize on the app's server instead of with an own key (ProcessLectureWorker). */
    val useServer: Boolean get() = showMeter

    /** Interviews sync to the app's server (settings toggle; InterviewSyncScheduler). */
    val syncEnabled: Boolean get() = keepScreenOn

    /** InterviewSyncWorker's name for [syncEnabled]: with sync off there is nothing to sync. */
    val configured: Boolean get() = syncEnabled

    /** The user declined the battery-optimization prompt (RecordViewModel). */
    val batteryPromptDismissed: Boolean get() = vibrate
}

/** ProcessLectureWorker's name for [AppSettings]. */
typealias Settings = AppSettings
