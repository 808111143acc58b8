package unnamed

import java.io.File

/**
 * The recording service's current session: the lecture it records (id, also lectureId and
 * recordedId), its audio file (file, outputFile, audio), its title (fileName, title), the
 * interview part it records if any (partId, also path), whether it is stopping, and the last
 * snapshot of its figures (snapshot, session).
 */
class RecordingServiceHandle(
    val id: String,
    @JvmField val file: File,
    @JvmField var fileName: String,
    val partId: String?,
) {
    @JvmField
    val outputFile: File = file

    @JvmField
    var stopping: Boolean = false

    @JvmField
    var snapshot: SessionSnapshot? = null

    val lectureId: String get() = id
    val recordedId: String get() = id
    val audio: File get() = file
    val path: String? get() = partId
    val stopped: Boolean get() = stopping
    val session: SessionSnapshot? get() = snapshot

    var title: String
        get() = fileName
        set(value) {
            fileName = value
        }
}
