package unnamed

/**
 * A row of interview_parts: one audio part of an interview (lectureId), its place among the
 * parts, its file, length and transcription status, and its upload.
 */
data class InterviewPart(
    @JvmField val id: String,
    @JvmField val lectureId: String,
    @JvmField val position: Int,
    @JvmField val title: String,
    @JvmField val audioPath: String,
    @JvmField val durationMs: Long,
    @JvmField val status: String,
    @JvmField val errorMessage: String?,
    @JvmField val transcript: String?,
    @JvmField val remoteFile: String?,
    @JvmField val mime: String?,
    @JvmField val createdAt: Long,
) {
    // The names the interview code reads a part under.
    val interviewId: String get() = lectureId
    val filePath: String get() = audioPath
    val duration: Long get() = durationMs

    // The media cache's names: where the audio is on this device, and the server's file of it.
    val path: String get() = audioPath
    val extension: String? get() = remoteFile
}

typealias AudioResponse = InterviewPart

fun InterviewPart.toRecording(): AudioRequest = AudioRequest(
    id, lectureId, position, title, audioPath, durationMs,
    runCatching { RecordingStatus.valueOf(status) }.getOrElse { RecordingStatus.ERROR },
    errorMessage, transcript, remoteFile, mime, createdAt,
)
