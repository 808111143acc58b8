package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.jalteno.app.R
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Imports audio files: queries file metadata, keeps the URIs that are audio and
 * copies and converts them in coroutines launched on [scope].
 */
class AudioImporter(
    @JvmField val context: Context,
    private val repository: LectureRepositoryContract,
    val dispatchers: DispatcherSet,
    @JvmField val settings: Preferences,
    private val audioProcessor: AudioProcessor,
    private val scope: CoroutineScope,
) {
    private suspend fun importFile(
        recordingId: String,
        uri: Uri,
        info: FileInfo,
        destination: File,
        onSuccess: suspend (Long) -> Unit,
        onError: suspend (String) -> Unit,
    ) {
        // Source copies live in cacheDir/import, so the system may reclaim leftovers outside the
        // finally below.
        val inputDir = File(context.cacheDir, "import").apply { mkdirs() }
        // The extension falls back to "bin" when neither the name nor the MIME type yields one.
        val source = File(inputDir, "$recordingId.${MimeTypes.extensionFor(info.name, info.mimeType) ?: "bin"}")
        try {
            withContext(Dispatchers.IO) {
                source.outputStream().use { out ->
                    (context.contentResolver.openInputStream(uri)
                        ?: throw IOException("Cannot open input stream for $uri"))
                        .use { input -> input.copyTo(out) }
                }
                // The converter reads a local path, which is why the content URI is first copied
                // to a file.
                audioProcessor.convertToM4a(source.absolutePath, destination.absolutePath)
            }
            val converted = withContext(Dispatchers.IO) {
                // A zero-length output counts as failure: the IOException is caught below, so the
                // destination is deleted and onError runs.
                destination.length().takeIf { it > 0L }
            } ?: throw IOException("Converted file is unreadable")
            onSuccess(converted)
        } catch (e: Exception) {
            Log.w("AudioImporter", "Import failed for $recordingId", e)
            destination.delete()
            // Exceptions without a message are reported by class name instead.
            onError(context.getString(R.string.import_failed, e.message ?: e.javaClass.simpleName))
        } finally {
            // The temporary copy is removed on success and failure alike.
            source.delete()
        }
    }

    // ---- URI import ----

    private fun queryFileInfo(uri: Uri): FileInfo {
        val resolver = context.contentResolver
        var name: String? = null
        var size: Long? = null
        // Query failures are swallowed, so name and size stay null and only the MIME type may be
        // known.
        runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0)
                        // Size stays null when the provider reports no size.
                        if (!cursor.isNull(1)) size = cursor.getLong(1)
                    }
                }
        }
        return FileInfo(name, resolver.getType(uri), size)
    }

    /**
     * Imports the audio files among [uris] into a new lecture and returns its id.
     * Files after the first become further recordings of the same lecture.
     */
    suspend fun importUrisInBackground(uris: List<Uri>, courseId: String, mode: RecordingMode): String {
        val audio = sortByName(uris).filter {
            val info = queryFileInfo(it)
            MimeTypes.isAudio(info.name, info.mimeType)
        }
        if (audio.isEmpty()) throw NoAudioException()

        val lectureId = IdUtil.newId()
        // Each finished import decrements the count, and only the last one, reaching 0, refreshes
        // the lecture once.
        val pending = AtomicInteger(audio.size)
        val requestRefresh: suspend () -> Unit = {
            if (pending.decrementAndGet() == 0) repository.refreshLecture(lectureId)
        }

        // Import the first file.
        importWithProgress(lectureId, audio.first(), courseId, mode, requestRefresh)

        // For multi-file imports: rename recording 1 from its file and import the rest.
        if (audio.size > 1) {
            // importWithProgress creates the recording before returning and only the copy runs in
            // the background, so recording 1 can be looked up here.
            val firstRecording = audioProcessor.getRecordings(lectureId).firstOrNull()
            if (firstRecording != null) {
                val firstInfo = queryFileInfo(audio.first())
                // Without a display name the recording keeps its name.
                firstInfo.name?.let { name ->
                    audioProcessor.renameRecording(firstRecording.id, MimeTypes.stripExtension(name))
                }
            }
            audio.drop(1).forEach { importOne(lectureId, it, requestRefresh) }
        }
        return lectureId
    }

    /** Imports a single file into [lectureId]; returns the new recording id. */
    suspend fun importOne(lectureId: String, uri: Uri, onFinished: suspend () -> Unit): String {
        val info = queryFileInfo(uri)
        if (!MimeTypes.isAudio(info.name, info.mimeType)) throw NoAudioException()
        val name = MimeTypes.stripExtension(info.name)

        val entry = audioProcessor.createRecording(lectureId, name, RecordingStatus.IMPORTING)
        val recordingId = entry.id

        scope.launch {
            val destination = File(entry.filePath)
            importFile(
                recordingId,
                uri,
                info,
                destination,
                { _ ->
                    val duration = Preferences.readDuration(destination)
                    if (duration != null) audioProcessor.finishRecording(recordingId, duration) else audioProcessor.removeRecording(recordingId)
                },
                { _ -> audioProcessor.removeRecording(recordingId) },
            )
            // importFile catches its own exceptions, so this runs once, after success and failure alike.
            onFinished()
        }
        return recordingId
    }

    /** Sorts [uris] by display name so imports happen in a predictable order. */
    fun sortByName(uris: List<Uri>): List<Uri> {
        // Names are queried once per URI rather than per comparison; unknown names become "" and
        // sort first, ties keep input order.
        val names = uris.associateWith { queryFileInfo(it).name.orEmpty() }
        // One natural-order comparator (LambdaDispatcher kind 3) over one copy of the names serves every comparison.
        val order = LambdaDispatcher(this, LinkedHashMap(names))
        return uris.sortedWith { first, second -> order.invoke(first, second) as Int }
    }

    // ---- Import + convert ----

    /**
     * Creates the recording for [uri], named [displayName] or else after the file,
     * then copies and converts the file in the background.
     */
    suspend fun importWithProgress(
        lectureId: String,
        uri: Uri,
        displayName: String,
        mode: RecordingMode,
        onFinished: suspend () -> Unit,
    ) {
        val info = queryFileInfo(uri)
        if (!MimeTypes.isAudio(info.name, info.mimeType)) throw NoAudioException()
        // A blank displayName falls back to the file name without its extension.
        val finalName = displayName.trim().ifBlank { MimeTypes.stripExtension(info.name) }
        val recordingId = System.currentTimeMillis()

        val initialStatus = context.getString(R.string.import_progress)
        val destination = repository.importRecording(
            lectureId,
            finalName,
            recordingId,
            mode,
            initialStatus,
        )

        scope.launch {
            importFile(
                recordingId.toString(),
                uri,
                info,
                destination,
                { size -> repository.completeImport(lectureId, size) },
                { message -> repository.failImport(lectureId, message) },
            )
            // importFile catches its own exceptions, so this runs after success and failure alike.
            onFinished()
        }
    }

    // ---- Picked files (og.kt kind 5) ----

    /** The picked files in the order they are imported: natural name order. */
    fun expandUris(uris: List<Uri>): List<Uri> = sortByName(uris)

    /**
     * Imports [uri] and returns the id of what it became: a new lecture when [targetId] is null,
     * else a new part of interview [targetId]; named [displayName], or after the file. The file is
     * copied to cache/import, probed and moved or converted into place (AudioUploadCoroutine kind
     * 0), and the lecture or part is then saved with the duration its audio has. A file that is
     * not audio throws NoAudioException (an UnsupportedFormatException); any other failure is
     * thrown on as it is; either way nothing made for the file is left behind.
     */
    suspend fun importAudio(targetId: String?, uri: Uri, displayName: String?): String {
        val info = queryFileInfo(uri)
        if (!MimeTypes.isAudio(info.name, info.mimeType)) throw NoAudioException()
        val name = displayName?.trim()?.takeUnless { it.isEmpty() } ?: MimeTypes.stripExtension(info.name)
        val extension = MimeTypes.extensionFor(info.name, info.mimeType) ?: "bin"
        val id: String
        val destination: File
        if (targetId == null) {
            id = IdUtil.newId()
            destination = repository.importRecording(
                id, name, System.currentTimeMillis(), RecordingMode.LECTURE, context.getString(R.string.import_progress),
            )
        } else {
            val part = audioProcessor.createRecording(targetId, name, RecordingStatus.IMPORTING)
            id = part.id
            destination = File(part.filePath)
        }
        val copy = File(File(context.cacheDir, "import").apply { mkdirs() }, "$id.$extension")
        try {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, AudioUploadCoroutine(this, uri, copy, extension, destination, null) as suspend CoroutineScope.() -> Any?)
            val duration = Preferences.readDuration(destination) ?: throw UnsupportedFormatException("No audio in ${info.name}")
            if (targetId == null) {
                repository.processInterview(id, duration)
            } else {
                audioProcessor.finishRecording(id, duration)
            }
        } catch (e: Throwable) {
            withContext(NonCancellable) {
                if (targetId == null) repository.purgeLocal(id) else audioProcessor.removeRecording(id)
                destination.delete()
            }
            throw e
        } finally {
            copy.delete()
        }
        // A new lecture is processed as a finished recording is (a new part, as a recorded part, is not).
        if (targetId == null) syncOnLastCompletion(AtomicInteger(1), this, id)
        return id
    }
}
