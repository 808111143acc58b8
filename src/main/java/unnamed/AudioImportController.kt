package unnamed

import android.content.Context
import android.net.Uri

/**
 * The interview editor's import of picked audio files into one interview (LectureTaskCoroutine
 * kind 5): each file is imported on its own and a failure is reported, not thrown.
 */
class AudioImportController(
    @JvmField val context: Context,
    @JvmField val targetId: String,
    @JvmField val importer: InterviewAudioImporter,
    private val onError: (String) -> Unit,
) {
    /** Reports [messageRes], with [detail] as its argument when there is one. */
    fun reportError(messageRes: Int, detail: String?) {
        onError(if (detail == null) context.getString(messageRes) else context.getString(messageRes, detail))
    }
}

/** Imports audio files as parts of an interview. */
interface InterviewAudioImporter {
    /** The files the picked URIs stand for, in import order. */
    fun expandUris(uris: List<Uri>): List<Any?>

    suspend fun importAudio(interviewId: String, uri: Uri, title: String?): Any?
}
