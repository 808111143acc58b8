package unnamed

/**
 * What a new recording's lecture is created with, from the start intent's extras: its kind, the
 * course (or project), the summary language, the transcription hints, and for an interview the
 * respondent and the guide. RecordingService, LectureRepository and AudioImporter pass it; the
 * settings' RecordingMode is another thing.
 */
data class RecordingRequest(
    @JvmField val kind: RecordKind,
    @JvmField val course: String?,
    @JvmField val language: String?,
    @JvmField val hints: String?,
    @JvmField val respondent: String?,
    @JvmField val guide: String?,
) {
    // The names LectureRepository reads the labels under.
    val instructor: String? get() = language
    val location: String? get() = hints
    val notes: String? get() = guide
}
