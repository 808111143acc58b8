/*
 * Wraps a GeminiService so that callers see failures as AuthException with an ErrorCode. Service
 * calls go through execute, which turns thrown errors into AuthException. unwrap then turns
 * unsuccessful HTTP responses into errors via toApiError and returns the body, which callers cast
 * to the expected type. generateContent, createInteraction and awaitActive then check the decoded
 * body. The API key comes from config.keyStore each time a call needs it.
 */
package dev.selteren.engine.gemini

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.AuthException
import unnamed.ClientCall
import unnamed.ErrorCode
import unnamed.GeminiConfig
import unnamed.GeminiService
import unnamed.HttpCall
import unnamed.HttpClient
import unnamed.HttpPointer
import unnamed.SyncLogger

class GeminiClient(
    private val service: GeminiService,
    private val httpClient: HttpClient,
    private val json: SyncLogger,
    val config: GeminiConfig,
    private val logger: AppLogger,
) {

    /** The Gemini REST service this client calls (CoroutineStarter's name). */
    val api: GeminiService get() = service

    /**
     * A blank stored key is treated like a missing one, so both raise NO_KEY.
     */
    fun getApiKey(): String = config.keyStore.read("GEMINI")?.takeIf { it.isNotBlank() }
        ?: throw AuthException(ErrorCode.NO_KEY, "Gemini API key is not set")

    /**
     * Runs the call; network failures and any other error while calling or parsing
     * become an [AuthException].
     */
    private suspend fun execute(call: suspend () -> HttpPointer): HttpPointer =
        try {
            call()
        } catch (e: AuthException) {
            // Errors already classified inside the call pass through unchanged, so the generic
            // Exception branch below does not relabel them as PARSE.
            throw e
        } catch (e: IOException) {
            throw AuthException(ErrorCode.NETWORK, e.message ?: "network error", cause = e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Exception branch so that coroutine cancellation
            // is not reported as a parse error.
            throw e
        } catch (e: Exception) {
            throw AuthException(ErrorCode.PARSE, e.message ?: e.javaClass.simpleName, cause = e)
        }

    private fun unwrap(result: HttpPointer): Any {
        val raw = result.raw
        if (!raw.isSuccessful) {
            // Retry-After is passed along, but toApiError only uses it for 429.
            throw toApiError(raw.code, result.errorBody?.string(), raw.headers["Retry-After"])
        }
        // A successful response with no body still fails, as PARSE.
        return result.body ?: throw AuthException(ErrorCode.PARSE, "Empty body")
    }

    fun toApiError(code: Int, errorJson: String?, retryAfter: String?): AuthException {
        val error = errorJson?.let {
            // Error JSON that cannot be decoded yields null instead of throwing, and the raw text
            // is used below.
            runCatching { json.decode(it, GoogleErrorBody.serializer()) }.getOrNull()?.error
        }
        // Fallback order: decoded message, then the first 200 characters of the raw error text,
        // then for example "HTTP 503" when there is no error body.
        val message = error?.message ?: errorJson?.take(200) ?: "HTTP $code"
        val detail = error?.details?.toString().orEmpty()
        // Branch order matters: the location text is checked for any status, so a 400 carrying it
        // becomes LOCATION_BLOCKED, not BAD_REQUEST.
        return when {
            message.contains("location is not supported", ignoreCase = true) ||
                detail.contains("location is not supported", ignoreCase = true) ->
                AuthException(ErrorCode.LOCATION_BLOCKED, message, code)

            code == 400 && (detail.contains("API_KEY_INVALID") ||
                message.contains("API key not valid", ignoreCase = true)) ->
                AuthException(ErrorCode.INVALID_KEY, message, code)

            code == 401 || code == 403 ->
                AuthException(ErrorCode.INVALID_KEY, message, code)

            code == 429 -> {
                // A whole-seconds Retry-After header wins; otherwise retryDelay from details is
                // used, and "12.5s" gives 12. The delay is null if neither is present.
                val delay = retryAfter?.trim()?.toLongOrNull()
                    ?: RETRY_DELAY.find(detail)?.groupValues?.get(1)?.toLongOrNull()
                AuthException(ErrorCode.RATE_LIMITED, message, code, delay)
            }

            // Every non-successful status not matched above and outside 400..499 maps to SERVER.
            code in 400..499 -> AuthException(ErrorCode.BAD_REQUEST, message, code)
            else -> AuthException(ErrorCode.SERVER, message, code)
        }
    }

    /**
     * Returns null when the key works and otherwise returns the error instead of throwing. It uses
     * the given trimmed key rather than getApiKey, so a key can be checked before it is stored.
     */
    suspend fun validateKey(key: String): AuthException? =
        try {
            val r = service.listModels(key.trim(), 1)
            if (r.raw.isSuccessful) null
            else toApiError(r.raw.code, r.errorBody?.string(), null)
        } catch (e: AuthException) {
            e
        } catch (e: IOException) {
            AuthException(ErrorCode.NETWORK, e.message ?: "network error", cause = e)
        }

    suspend fun generateContent(
        model: String,
        request: GenerateContentRequest,
    ): GenerateContentResponse {
        val body = unwrap(execute { service.generateContent(model, request) }) as GenerateContentResponse
        // Only the first candidate is examined; no candidate means the prompt itself was blocked
        // or the reply was empty.
        val candidate = body.candidates?.firstOrNull()
        if (candidate == null) {
            val reason = body.promptFeedback?.blockReason
            throw AuthException(ErrorCode.BLOCKED, reason?.let { "Prompt blocked: $it" } ?: "Empty response from the model")
        }
        val finish = candidate.finishReason
        // Only these three finish reasons count as blocked; any other reason returns the body as
        // is.
        if (finish == "SAFETY" || finish == "PROHIBITED_CONTENT" || finish == "BLOCKLIST") {
            throw AuthException(ErrorCode.BLOCKED, "Response blocked: $finish")
        }
        return body
    }

    /**
     * Starts an interaction. A "failed" status in the returned interaction is turned into an [AuthException].
     */
    suspend fun createInteraction(request: InteractionRequest): InteractionResponse {
        val body = unwrap(execute { service.createInteraction(request) }) as InteractionResponse
        if (body.status == "failed") {
            throw AuthException(ErrorCode.OTHER, body.error?.message ?: "Interaction failed")
        }
        return body
    }

    /** Best-effort smazání souboru. Chyby jen zaloguje. */
    suspend fun deleteFile(fileName: String) {
        // getApiKey runs inside runCatching, so a missing key is logged like any other failure
        // rather than thrown.
        runCatching { service.deleteFile(getApiKey(), fileName) }.onFailure {
            logger.warn(TAG, "deleteFile $fileName failed: ${it.message}")
        }
    }

    /**
     * Čeká na `state == ACTIVE` (Files API zpracuje audio až po chvíli). Při FAILED / timeoutu vyhodí [AuthException].
     */
    suspend fun awaitActive(initial: GeminiFile): GeminiFile {
        var file = initial
        // The current state is checked before each wait, so an already ACTIVE file returns at
        // once. Up to 90 waits of 2000 ms (about 180 s) are allowed before the timeout error.
        repeat(90) {
            when (file.state) {
                "ACTIVE" -> return file
                "FAILED" -> throw AuthException(ErrorCode.OTHER, "Gemini could not process the audio file: ${file.error?.message ?: "FAILED"}")
            }
            delay(2000)
            // Each poll fetches the file again with the current key and replaces the local copy.
            file = unwrap(execute { service.getFile(file.name, getApiKey()) }) as GeminiFile
        }
        throw AuthException(ErrorCode.SERVER, "The uploaded file did not become ACTIVE in time")
    }

    fun send(call: HttpCall) =
        try {
            ClientCall(httpClient, call).execute()
        } catch (e: IOException) {
            // Only IOException is mapped here; other exceptions propagate unchanged.
            throw AuthException(ErrorCode.NETWORK, e.message ?: "network error", cause = e)
        }

    companion object {
        /**
         * Captures the whole seconds of a value such as "retryDelay": "30s" or "30.5s", giving 30.
         */
        private val RETRY_DELAY = Regex("\"retryDelay\"\\s*:\\s*\"(\\d+)(?:\\.\\d+)?s\"")
        private const val TAG = "GeminiClient"

        /** Plain text of the response, thoughts filtered out. */
        fun extractText(response: GenerateContentResponse): String =
            response.candidates?.firstOrNull()?.content?.parts
                .orEmpty()
                .filter { it.thought != true }
                .mapNotNull { it.text }
                .joinToString("")
    }
}
