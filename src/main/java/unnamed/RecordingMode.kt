package unnamed

/**
 * What a new recording's lecture is created with, from the start intent's extras: its kind, the
 * course (or project), the summary language, the transcription hints, and for an interview the
 * respondent and the guide.
 */
data class RecordingMode(
    val kind: RecordKind,
    val course: String?,
    val language: String?,
    val hints: String?,
    val respondent: String?,
    val guide: String?,
)
