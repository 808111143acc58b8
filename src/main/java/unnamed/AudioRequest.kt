package unnamed

/** An interview part as the interview screens see it (see InterviewPart). */
data class AudioRequest(
    @JvmField val id: String,
    @JvmField val interviewId: String,
    @JvmField val position: Int,
    @JvmField val name: String,
    @JvmField val filePath: String,
    @JvmField val duration: Long,
    @JvmField val status: RecordingStatus,
    @JvmField val errorMessage: String?,
    @JvmField val transcript: String?,
    @JvmField val remoteFile: String?,
    @JvmField val mime: String?,
    @JvmField val createdAt: Long,
) {
    // The names a sorting lambda of the recovered code reads a part under.
    @JvmField val label: String = name
    @JvmField val sortKey: Int = position

    /** ProcessLectureWorker's name for [duration] (milliseconds, 0 while unknown). */
    val durationMs: Long get() = duration

    // The names the sync payload (AppUtils.toAudioPartMap) and the media cache read a part under.
    val index: Int get() = position
    val mimeType: String? get() = mime
    val key: String get() = id
}

fun AudioRequest.toAudioResponse(): AudioResponse = InterviewPart(
    id, interviewId, position, name, filePath, duration, status.name, errorMessage, transcript, remoteFile, mime, createdAt,
)

/** A new id for an interview part (and the name of its audio file). */
fun defaultRecordingName(): String = java.util.UUID.randomUUID().toString()
