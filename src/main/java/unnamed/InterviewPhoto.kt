package unnamed

/**
 * A row of interview_photos: a photo taken or picked for an interview, its file, name, type and
 * upload. The name is typed as the photo code passes it; every photo is saved with one.
 */
data class InterviewPhoto(
    @JvmField val id: String,
    @JvmField val lectureId: String,
    @JvmField val path: String,
    @JvmField val name: String?,
    @JvmField val mime: String?,
    @JvmField val remoteFile: String?,
    @JvmField val createdAt: Long,
) {
    // The names the sync payload (AppUtils.toPhotoMap) and the media cache read a photo under.
    val interviewId: String get() = lectureId
    val caption: String get() = name ?: java.io.File(path).name
    val mimeType: String? get() = mime
    val key: String get() = id

    /** The media cache's name for the server's file of the photo. */
    val extension: String? get() = remoteFile
}

typealias PhotoRecord = InterviewPhoto
typealias PhotoResponse = InterviewPhoto
typealias ImageRequest = InterviewPhoto

fun InterviewPhoto.toPhoto(): PhotoResponse = this
