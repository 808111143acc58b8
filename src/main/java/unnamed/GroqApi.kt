/*
 * Sends Groq's OpenAI-compatible requests through HttpClient.fetch, decoding each answer with the
 * given codec and serializer. The caller passes the whole Authorization header value, so any
 * scheme prefix is the caller's to add.
 */
package unnamed

import dev.selteren.engine.groq.GroqModelsResponse
import dev.selteren.engine.groq.GroqTranscription
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/** The Groq API (api.groq.com, OpenAI-compatible) over [HttpClient]. */
class GroqApi(private val http: HttpClient, private val codec: JsonCodec) {

    suspend fun models(auth: String): HttpPointer =
        http.fetch(Request.Builder().url(BASE_URL + "models").header("Authorization", auth).get().build(), codec, GroqModelsResponse.serializer())

    suspend fun transcribe(
        auth: String,
        file: MultipartBody.Part,
        model: RequestBody,
        responseFormat: RequestBody,
        temperature: RequestBody,
        language: RequestBody?,
        prompt: RequestBody?,
    ): HttpPointer {
        // The audio part built by the caller goes first. The fixed form fields follow it, each
        // with no file name.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addPart(file)
            .addFormDataPart("model", null, model)
            .addFormDataPart("response_format", null, responseFormat)
            .addFormDataPart("temperature", null, temperature)
        // Language and prompt are optional: a null leaves that field out of the form entirely.
        language?.let { body.addFormDataPart("language", null, it) }
        prompt?.let { body.addFormDataPart("prompt", null, it) }
        // A multipart POST to BASE_URL + "audio/transcriptions", decoded as GroqTranscription.
        val request = Request.Builder().url(BASE_URL + "audio/transcriptions").header("Authorization", auth)
            .post(body.build()).build()
        return http.fetch(request, codec, GroqTranscription.serializer())
    }

    companion object {
        const val BASE_URL = "https://api.groq.com/openai/v1/"
    }
}
