package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.io.IOException

/**
 * The app server's client for signing in and for its worker (transcription): requests carry the
 * stored session's token; an answer is read by a Mapper (TranscriptParser's kinds), a failed one
 * becomes an AuthException whose message names the kind of failure ("bulkanotes:KIND[:detail]",
 * written by AppUtils.toApiException and read back by the processing worker).
 */
class ParserContext(
    @JvmField val httpClient: HttpClient,
    @JvmField val codec: AuthClient,
    @JvmField val sessionStore: SessionStore,
) {
    fun newRequest(url: String): RequestBuilder = sessionStore.newRequest(url)

    /** Sends [request] (on the caller's thread) and gives its body to [reader]. */
    fun execute(request: Request, reader: Mapper): Any? {
        val body = try {
            httpClient.send(ClientCall(httpClient, request.call)).use { response ->
                val text = response.body.string()
                if (!response.isSuccessful) {
                    throw with(AppUtils) { response.code.toApiException(text, codec, response.header("Retry-After")?.toLongOrNull()) }
                }
                text
            }
        } catch (e: IOException) {
            throw AuthException(ErrorCode.NETWORK, "bulkanotes:NETWORK", null, null, e)
        }
        return reader.invoke(body)
    }

    /**
     * Signs in with [identity] (trimmed) and [password]: the session the server gives is stored
     * (with the identity when the server's is blank) and returned. A refused sign-in throws and
     * stores nothing. The body is RecordingAndApiTask case 1.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun signIn(identity: String, password: String): AuthSession = withContext(
        Dispatchers.IO,
        RecordingAndApiTask(identity, password, this, null, 1) as suspend CoroutineScope.() -> Any?,
    ) as AuthSession

    /** Forgets the session. */
    fun signOut() = sessionStore.clear()

    companion object {
        @JvmField
        val JSON_TYPE = MediaKind("application/json; charset=utf-8")

        /** The type an uploaded recording is sent as (AudioUploadCoroutine names it so). */
        @JvmField
        val defaultContentType = ContentType("application/octet-stream".toMediaType())

    }
}

/** AppUtils' name for the JSON codec the sign-in answer is read with. */
typealias AuthClient = SyncLogger
