/*
 * Builds OkHttp requests for the Gemini REST endpoints and passes each to HttpClient.fetch with
 * the serializer of the answer it expects. GET and DELETE calls send the key their caller passes
 * in. POST calls read the key stored under "GEMINI" each time a request is built. Every path is
 * appended to BASE_URL, and every call returns fetch's HttpPointer.
 */
package unnamed

import dev.selteren.engine.gemini.GeminiFile
import dev.selteren.engine.gemini.GenerateContentRequest
import dev.selteren.engine.gemini.GenerateContentResponse
import dev.selteren.engine.gemini.InteractionRequest
import dev.selteren.engine.gemini.InteractionResponse
import dev.selteren.engine.gemini.ModelsResponse
import kotlinx.serialization.KSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The Gemini REST API (generativelanguage.googleapis.com, v1beta) over [HttpClient]. */
class GeminiService(
    private val http: HttpClient,
    private val codec: JsonCodec,
    private val keys: KeyConfigStore,
) {
    /**
     * pageSize goes straight into the query string, so 50 gives BASE_URL + "models?pageSize=50".
     */
    suspend fun listModels(key: String, pageSize: Int): HttpPointer =
        http.fetch(get("models?pageSize=$pageSize", key), codec, ModelsResponse.serializer())

    /**
     * The model name is put into the path as given, so model M is sent to BASE_URL +
     * "models/M:generateContent".
     */
    suspend fun generateContent(model: String, request: GenerateContentRequest): HttpPointer =
        http.fetch(post("models/$model:generateContent", GenerateContentRequest.serializer(), request), codec, GenerateContentResponse.serializer())

    suspend fun createInteraction(request: InteractionRequest): HttpPointer =
        http.fetch(post("interactions", InteractionRequest.serializer(), request), codec, InteractionResponse.serializer())

    suspend fun getFile(name: String, key: String): HttpPointer =
        http.fetch(get(name, key), codec, GeminiFile.serializer())

    /**
     * The arguments come key first, then name, which is the reverse of getFile. No serializer is
     * passed here.
     */
    suspend fun deleteFile(key: String, name: String): HttpPointer =
        http.fetch(Request.Builder().url(BASE_URL + name).header(KEY_HEADER, key).delete().build(), codec, null)

    private fun get(path: String, key: String): Request =
        Request.Builder().url(BASE_URL + path).header(KEY_HEADER, key).get().build()

    /**
     * The body is encoded with the shared codec as application/json. The key is read from the
     * store on each call, so a key changed in settings applies to the next POST without a new
     * service.
     */
    private fun <T> post(path: String, serializer: KSerializer<T>, body: T): Request =
        Request.Builder().url(BASE_URL + path).header(KEY_HEADER, keys.read("GEMINI").orEmpty())
            .post(codec.encode(serializer, body).toRequestBody(JSON))
            .build()

    companion object {
        // The URL ends in a slash, so the paths joined to it must not start with one.
        const val BASE_URL = "https://generativelanguage.googleapis.com/v1beta/"
        private const val KEY_HEADER = "x-goog-api-key"
        private val JSON = "application/json".toMediaType()
    }
}
