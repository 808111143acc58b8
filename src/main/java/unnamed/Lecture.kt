package unnamed

/**
 * A row of lectures: one recorded or imported lecture or interview (kind), its audio file, its
 * processing status and the labels given to it.
 */
data class Lecture(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val createdAt: Long,
    @JvmField val durationMs: Long,
    @JvmField val audioPath: String,
    @JvmField val status: String,
    @JvmField val progressText: String?,
    @JvmField val errorMessage: String?,
    @JvmField val detectedLanguages: String?,
    @JvmField val engineUsed: String?,
    @JvmField val course: String?,
    @JvmField val summaryLanguage: String?,
    @JvmField val hints: String?,
    @JvmField val kind: String,
    @JvmField val respondentId: String?,
    @JvmField val guide: String?,
) {
    /** The recording's length under the name the lecture screen's player reads. */
    @JvmField
    val duration: Long = durationMs

    /** An import whose audio is not copied in yet: nothing to play so far. */
    fun isPending(): Boolean = status == "PROCESSING" && durationMs == 0L && progressText != null

    /** The audio file under the name the interview code reads. */
    val filePath: String get() = audioPath

    // The names ProcessLectureWorker reads a lecture under.

    fun isInterview(): Boolean = kind == "INTERVIEW"

    /** The summary language chosen for this lecture, or null for the settings' one. */
    val language: String? get() = summaryLanguage

    /** An interview's guide (the questions planned), given to its analysis. */
    val participants: String? get() = guide

    /** The course of a lecture or the study/project of an interview, given to the analysis. */
    val description: String? get() = course

    /** The user's hints (comma-separated key words), given to the transcription. */
    val keywords: String? get() = hints

    /** The course as the subject given to the transcription. */
    val terms: String? get() = course
}

/** The row as the repositories build it for an insert. */
typealias LectureEntity = Lecture

fun Lecture.toDomain(): Lecture = this
