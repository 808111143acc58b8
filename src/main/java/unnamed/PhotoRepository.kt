package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An interview's photos: one picked in the system picker is copied to filesDir/photos and saved
 * as a photo of the interview (ContinuationBody kind 8), which marks it for sync.
 */
class PhotoRepository(
    @JvmField val context: Context,
    private val repository: InterviewRepository2,
) {
    /** Copies the image at [uri] and saves it as a photo of the interview [lectureId]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun importPhoto(uri: Uri, lectureId: String): PhotoResponse =
        withContext(Dispatchers.IO, ContinuationBody(this, uri, lectureId, null, 8) as suspend CoroutineScope.() -> Any?) as PhotoResponse

    /**
     * Saves the photo [id] of the interview [lectureId] in [file] (InterviewRepository2.addFileRecord),
     * in the call form the compiled copy makes: with its continuation, giving the photo or
     * COROUTINE_SUSPENDED.
     */
    fun savePhoto(id: String, lectureId: String, file: File, name: String, mime: String, continuation: Continuation<Any?>): Any? {
        val save: suspend () -> Any? = { repository.addFileRecord(id, lectureId, file, name, mime) }
        return save.startCoroutineUninterceptedOrReturn(continuation)
    }
}
