package unnamed

/**
 * An interview as it is sent to the server (AppUtils.toSyncObject): its project, title,
 * respondent, guide, language, transcript, analysis (JSON and text), status and recording time.
 */
data class LectureSnapshot(
    @JvmField val id: String,
    @JvmField val project: String?,
    @JvmField val title: String,
    @JvmField val person: String?,
    @JvmField val questions: String?,
    @JvmField val language: String?,
    @JvmField val transcript: String,
    @JvmField val analysisJson: String?,
    @JvmField val report: String?,
    @JvmField val status: String,
    @JvmField val createdAt: Long,
)
