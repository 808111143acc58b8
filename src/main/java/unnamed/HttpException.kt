package unnamed

import kotlinx.serialization.json.Json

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

/** The error text of a failed answer: its "error", else its "message" (AppUtils.extractErrorMessage), else the status. */
object ServerErrorText {
    private val codec = SyncLogger(Json)

    @JvmStatic
    fun of(body: String?, status: Int): String = of(body) ?: "HTTP $status"

    /** The error text of [body], or null when it has none. */
    @JvmStatic
    fun of(body: String?): String? = with(AppUtils) { codec.extractErrorMessage(body) }
}
