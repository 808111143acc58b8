package dev.selteren.engine.gemini

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AuthException
import unnamed.ErrorCode

/**
 * Uploads an audio file to the [GeminiClient]'s Files API using the resumable-upload protocol, then passes the
 * uploaded file to [awaitActive].
 *
 * @param audioFile the file to upload.
 * @param displayName display name sent with the upload metadata.
 *
 * @return the result of [awaitActive] for the uploaded file.
 *
 * @throws AuthException when the upload URL is missing in the response or the upload response cannot be parsed.
 */
internal suspend fun GeminiClient.upload(audioFile: File, displayName: String): GeminiFile = withContext(Dispatchers.IO) {
    // The upload takes two requests: the first registers the upload and the response carries an upload URL, the
    // second sends the file content to that URL.
    val registrationBuilder = Request.Builder().url(UPLOAD_ENDPOINT).header("x-goog-api-key", getApiKey())
        .header("X-Goog-Upload-Protocol", "resumable").header("X-Goog-Upload-Command", "start")
        .header("X-Goog-Upload-Header-Content-Length", audioFile.length().toString())
        .header("X-Goog-Upload-Header-Content-Type", AUDIO_CONTENT_TYPE)
    // Encoding through the serializer quotes and escapes the display name, so quotes or
    // backslashes cannot break the JSON.
    val metadataJson = "{\"file\":{\"display_name\":${config.encode(String.serializer(), displayName)}}}"
    val registrationResponse =
        send(registrationBuilder.post(metadataJson.toRequestBody("application/json".toMediaType())).build())
    val uploadUrl = registrationResponse.use { response ->
        if (!response.isSuccessful) throw toApiError(response.code, response.body.string(), null)
        response.headers[UPLOAD_URL_HEADER] ?: throw AuthException(ErrorCode.OTHER, "Upload URL missing in the response")
    }
    val uploadBuilder = Request.Builder().url(uploadUrl).header("X-Goog-Upload-Command", "upload, finalize")
        .header("X-Goog-Upload-Offset", "0")
    val uploadResponse =
        send(uploadBuilder.post(audioFile.asRequestBody(AUDIO_CONTENT_TYPE.toMediaType())).build())
    val file = uploadResponse.use { response ->
        val body = response.body.string()
        if (!response.isSuccessful) throw toApiError(response.code, body, null)
        // runCatching turns decode failures into null, so they surface as the PARSE AuthException
        // below.
        runCatching { config.decode(body, FileUploadResponse.serializer()).file }.getOrNull()
            ?: throw AuthException(ErrorCode.PARSE, "Cannot parse the upload response")
    }
    awaitActive(file)
}

private const val UPLOAD_ENDPOINT = "https://generativelanguage.googleapis.com/upload/v1beta/files"

private const val UPLOAD_URL_HEADER = "X-Goog-Upload-URL"

/**
 * This type is declared in the registration header and on the upload body, and both must match.
 */
private const val AUDIO_CONTENT_TYPE = "audio/m4a"
