/*
 * Wraps a Groq HTTP API to check an API key and to upload an audio file for transcription, turning
 * I/O failures and unsuccessful responses into EngineError values tagged with a BinError category.
 * authHeader reads the stored GROQ key on each transcribe call, while validateKey builds its
 * header from the key passed in. Both paths hand an unsuccessful response's status code and error
 * body to toApiError, which picks the category from the status code.
 */
package dev.selteren.engine.groq

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.BinError
import unnamed.EngineError
import unnamed.GroqApi
import unnamed.JsonCodec
import unnamed.KeyConfigStore

class GroqClient(val api: GroqApi, val json: JsonCodec, val config: KeyConfigStore) {

    fun authHeader(): String {
        // A blank or whitespace-only key counts as missing, so it throws NO_KEY just like an
        // absent one.
        val key = config.keys.get("GROQ")?.takeIf { it.isNotBlank() }
        return key?.let { "Bearer $it" }
            ?: throw EngineError(BinError.NO_KEY, "Groq API key is not set")
    }

    /** Returns null when the key is accepted, otherwise the error describing the failure. */
    suspend fun validateKey(key: String): EngineError? = try {
        // The key is trimmed so surrounding whitespace from pasting does not make a valid key
        // fail.
        val resp = api.models("Bearer ${key.trim()}")
        val raw = resp.raw
        if (raw.isSuccessful) null else toApiError(raw.code, resp.errorBody?.string(), null)
    } catch (e: EngineError) {
        // Engine errors are returned, not thrown, and IOException becomes NETWORK; any other
        // exception still propagates to the caller.
        e
    } catch (e: IOException) {
        EngineError(BinError.NETWORK, e.message ?: "network error", cause = e)
    }

    fun toApiError(code: Int, body: String?, retryAfter: String?): EngineError {
        // A body that fails to decode is ignored here, so the message falls back to the first 200
        // characters of the raw body, then to "HTTP <code>".
        val parsed = body?.let { runCatching { json.decode(it, GroqErrorBody.serializer()) }.getOrNull() }
        val message = parsed?.error?.message
            ?: body?.take(200)
            ?: "HTTP $code"

        return when {
            code == 401 || code == 403 -> EngineError(BinError.INVALID_KEY, message, httpStatus = code)
            code == 429 -> {
                // Retry-After is read as seconds and rounded up, so "1.2" gives 2; a non-numeric
                // value gives a null wait.
                val wait = retryAfter?.trim()?.toDoubleOrNull()?.let { Math.ceil(it).toLong() }
                EngineError(BinError.RATE_LIMITED, message, httpStatus = code, retryAfterSeconds = wait)
            }
            code == 413 -> EngineError(BinError.BAD_REQUEST, message, httpStatus = code)
            // Any other 4xx is BAD_REQUEST, and every remaining code is SERVER.
            code in 400..499 -> EngineError(BinError.BAD_REQUEST, message, httpStatus = code)
            else -> EngineError(BinError.SERVER, message, httpStatus = code)
        }
    }

    suspend fun transcribe(
        file: File,
        model: String,
        language: String?,
        prompt: String?,
    ): GroqTranscription {
        // The size check runs before any request, so an oversized file fails without using the
        // network.
        if (file.length() > MAX_FILE_BYTES) {
            throw EngineError(BinError.BAD_REQUEST, "Audio chunk is larger than 25 MB (Groq free tier limit)")
        }
        val textPlain = "text/plain".toMediaType()
        val resp = try {
            // Temperature is fixed at 0 and the format at verbose_json; a null or blank language
            // or prompt is sent as null.
            api.transcribe(
                auth = authHeader(),
                file = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/m4a".toMediaType())),
                model = model.trim().toRequestBody(textPlain),
                responseFormat = "verbose_json".toRequestBody(textPlain),
                temperature = "0".toRequestBody(textPlain),
                language = language?.takeIf { it.isNotBlank() }?.toRequestBody(textPlain),
                prompt = prompt?.takeIf { it.isNotBlank() }?.toRequestBody(textPlain),
            )
        } catch (e: EngineError) {
            throw e // pass engine errors through unchanged
        } catch (e: IOException) {
            throw EngineError(BinError.NETWORK, e.message ?: "network error", cause = e)
        } catch (e: CancellationException) {
            // This catch must stay above the generic Exception catch, or coroutine cancellation
            // would be reported as a PARSE error.
            throw e
        } catch (e: Exception) {
            throw EngineError(BinError.PARSE, e.message ?: e.javaClass.simpleName, cause = e)
        }
        val raw = resp.raw
        if (!raw.isSuccessful) {
            throw toApiError(raw.code, resp.errorBody?.string(), raw.headers["retry-after"])
        }
        return resp.body as GroqTranscription? ?: throw EngineError(BinError.PARSE, "Empty body")
    }

    companion object {
        /** Largest upload the Groq free tier accepts (25 MB). */
        const val MAX_FILE_BYTES: Long = 25L * 1024 * 1024

        val SUGGESTED_MODELS = listOf(
            "openai/gpt-oss-120b",
            "llama-3.3-70b-versatile",
            "openai/gpt-oss-20b",
            "llama-3.1-8b-instant",
        )
    }
}
