package unnamed

/**
 * What a new recording is and the labels it starts with, as RecordingService reads them from its
 * start intent: its kind, course (project), summary language, hints, respondent and guide.
 */
data class RecordingMode(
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
