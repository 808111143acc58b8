package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * A failed call to the app's server as the sync sees it: [code] is the HTTP status, or 0 when no
 * answer came (the connection failed); the message is the server's error text.
 */
class HttpException @JvmOverloads constructor(
    message: String,
    @JvmField val code: Int,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /** No answer came from the server, so another attempt may get through. */
    fun isNetworkError(): Boolean = code == NO_RESPONSE

    companion object {
        const val NO_RESPONSE = 0
    }
}

/** The error text of a failed answer: its "error", else its "message", else the status. */
object ServerErrorText {
    @JvmStatic
    fun of(body: String?, status: Int): String = of(body) ?: "HTTP $status"

    /** The error text of [body], or null when it has none. */
    @JvmStatic
    fun of(body: String?): String? {
        val payload = runCatching { Json.parseToJsonElement(body.orEmpty()) as? JsonObject }.getOrNull()
        val text = (payload?.get("error") ?: payload?.get("message")) as? JsonPrimitive
        return text?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
    }
}
