package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * An interview's audio parts and photos as the interview screens change them: parts in their
 * order and moved (the change marked for sync), a recording part finished with its length, and
 * the files of removed parts and photos deleted. The recovery of interrupted
 * parts after a restart (LectureTaskCoroutine kind 4) and the deletion of a photo (kind 3) run on
 * its [partDao], [fileDao], [audioProbe] and [deletionLog].
 */
class InterviewPartsManager(
    @JvmField val context: Context,
    @JvmField val partDao: InterviewPartDao,
    @JvmField val fileDao: InterviewPhotoDao,
    private val transcriptDao: TranscriptDao,
    private val repository: InterviewRepository2,
    @JvmField val deletionLog: SyncEngine,
    @JvmField val audioProbe: AudioProbe,
) {
    /** The interview's parts in their order. */
    fun observeParts(interviewId: String): Flow<List<AudioRequest>> =
        repository.observeParts(interviewId).map { RecordingUtils.sortRecordings(it) }

    /** Moves the part [direction] places (-1 up, +1 down) among its interview's parts. */
    suspend fun movePart(partId: String, direction: Int) = repository.moveRecording(partId, direction)

    /**
     * Removes the part, its transcript lines and its audio file, and updates its interview's
     * length and playback file. With [sync] the deletion is recorded for the server and the
     * interview marked changed.
     */
    suspend fun removePart(partId: String, sync: Boolean) {
        val part = partDao.getById(partId) ?: return
        partDao.delete(partId)
        transcriptDao.deleteByParent(partId)
        removeFile(part.audioPath)
        repository.completeSession(part.lectureId, false)
        if (sync) {
            deletionLog.record("file", partId)
            deletionLog.notifyChanged("interview", part.lectureId)
        }
    }

    /** A recording part found whole after an interruption: it keeps its [durationMs] and waits for transcription. */
    suspend fun completeRecording(partId: String, durationMs: Long) {
        val part = partDao.getById(partId) ?: return
        repository.finalizeRecording(partId, durationMs)
        deletionLog.notifyChanged("interview", part.lectureId)
    }

    /**
     * Imports the audio file at [uri] as a new last part of the interview, named after the file;
     * the part is IMPORTING until its audio is in place, then NEW with its length (or ERROR).
     */
    suspend fun importAudio(interviewId: String, uri: Uri): String {
        val fileName = displayName(uri)
        val part = repository.addRecording(interviewId, MimeTypes.stripExtension(fileName).orEmpty(), RecordingStatus.IMPORTING)
        fillPart(part.id, uri, fileName)
        return part.id
    }

    /**
     * Puts the audio at [uri] into the file of the IMPORTING part [partId] (an AAC M4A is copied
     * as it is, other audio converted), then the part has its length and waits for transcription;
     * a part without a name is named after the file. A file that is no audio the app reads fails
     * with UnsupportedFormatException, and the part ends as ERROR. [fileName] is the file's name
     * as the picker gives it, looked up once.
     */
    suspend fun fillPart(partId: String, uri: Uri, fileName: String? = displayName(uri)) {
        val part = partDao.getById(partId) ?: return
        try {
            val duration = withContext(Dispatchers.IO) { copyAudio(uri, File(part.audioPath), fileName) }
            if (part.title.isBlank()) {
                partDao.updateName(partId, MimeTypes.stripExtension(fileName).orEmpty())
            }
            repository.finalizeRecording(partId, duration)
        } catch (e: Exception) {
            partDao.updateStatus(partId, "ERROR", e.message ?: e.javaClass.simpleName)
            throw e
        }
    }

    private fun copyAudio(uri: Uri, target: File, fileName: String?): Long {
        val resolver = context.contentResolver
        val extension = MimeTypes.extensionFor(fileName, resolver.getType(uri)) ?: "bin"
        val source = File(File(context.cacheDir, "import").apply { mkdirs() }, "${target.nameWithoutExtension}.$extension")
        try {
            (resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")).use { input ->
                source.outputStream().use { output -> input.copyTo(output) }
            }
            target.parentFile?.mkdirs()
            AudioProcessor().convertToM4a(source.absolutePath, target.absolutePath)
            return audioProbe.readDuration(target) ?: throw UnsupportedFormatException("No audio in $uri")
        } finally {
            source.delete()
        }
    }

    private fun displayName(uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment

    /** Deletes a part's or photo's file when it lies in the app's own storage. */
    fun removeFile(path: String) = repository.deleteFilesContaining(path)
}
