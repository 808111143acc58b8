/*
 * Uploads a file to the interview_files category through the owner's ApiService; audio and image
 * requests differ only in where the id comes from.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InterviewFileUploader(
    private val owner: MediaCache,
    private val fileName: String,
    private val file: File,
) {

    suspend fun uploadAudio(data: AudioRequest) {
        upload(data.id)
    }

    suspend fun uploadImage(data: ImageRequest) {
        upload(data.id)
    }

    private suspend fun upload(fileId: String) {
        val service = owner.apiService
        // The content string is obtained on the IO dispatcher before the upload starts, so the
        // upload always receives a finished value.
        val content: String = withContext(Dispatchers.IO, ServiceCall(service, null, 2))

        ApiService.uploadFile(
            service,
            "interview_files",
            fileId,
            fileName,
            content,
            file,
        )
    }
}
