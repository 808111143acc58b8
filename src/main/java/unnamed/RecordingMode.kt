package unnamed

/**
 * What a new recording is and the labels it starts with, as RecordingService reads them from its
 * start intent: its kind, course (project), summary language, hints, respondent and guide. The
 * recording-mode setting (AppSettings.mode) takes the two plain modes, LECTURE and INTERVIEW,
 * stored by name.
 */
data class RecordingMode(
    @JvmField val kind: RecordKind,
    @JvmField val course: String?,
    @JvmField val language: String?,
    @JvmField val hints: String?,
    @JvmField val respondent: String?,
    @JvmField val guide: String?,
) {
    /** The name the setting is stored under: the kind's. */
    val name: String get() = kind.name

    // The names LectureRepository reads the labels under.
    val instructor: String? get() = language
    val location: String? get() = hints
    val notes: String? get() = guide

    companion object {
        @JvmField
        val LECTURE = RecordingMode(RecordKind.LECTURE, null, null, null, null, null)

        @JvmField
        val INTERVIEW = RecordingMode(RecordKind.INTERVIEW, null, null, null, null, null)

        fun values(): Array<RecordingMode> = arrayOf(LECTURE, INTERVIEW)
    }
}
