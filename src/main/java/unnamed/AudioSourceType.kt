package unnamed

/**
 * The microphone input recordings use, as the settings keep it (AppSettings.source) and the
 * recorder sets it: MIC is MediaRecorder's MIC, VOICE_RECOGNITION its VOICE_RECOGNITION.
 */
enum class AudioSourceType {
    MIC,
    VOICE_RECOGNITION,
}

/** The Kotlin files' name for [AudioSourceType]. */
typealias AudioSource = AudioSourceType
