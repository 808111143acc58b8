package unnamed

/**
 * What went wrong in a call to the app's server, as ProcessLectureWorker tells the user. The
 * server client writes the kind into the failure's message ("bulkanotes:KIND[:detail]", with
 * KIND one of SIGN_IN, RATE_LIMITED, TOO_LARGE, SERVER, NETWORK, OTHER: ParserContext.failure,
 * AppUtils.toApiException); [serverErrorKind] and [serverErrorDetail] read it back, as AppUtils'
 * parseErrorKind and extractErrorCode do.
 */
enum class ServerErrorKind(private val written: String) {
    UNAUTHORIZED("SIGN_IN"),
    RATE_LIMITED("RATE_LIMITED"),
    UNAVAILABLE("SERVER"),
    TOO_LARGE("TOO_LARGE"),
    NETWORK("NETWORK"),
    OTHER("OTHER");

    internal companion object {
        const val PREFIX = "bulkanotes:"

        fun of(written: String): ServerErrorKind? = entries.firstOrNull { it.written == written }
    }
}

/** The kind of a failed call to the app's server, or null when [e] is not one. */
fun serverErrorKind(e: Exception): ServerErrorKind? {
    val message = e.message?.takeIf { it.startsWith(ServerErrorKind.PREFIX) } ?: return null
    return ServerErrorKind.of(message.substringAfter(ServerErrorKind.PREFIX).substringBefore(':'))
}

/** The server's own error text of a failed call to the app's server, or null when it gave none. */
fun serverErrorDetail(e: Exception): String? {
    val message = e.message?.takeIf { it.startsWith(ServerErrorKind.PREFIX) } ?: return null
    return message.substringAfter(ServerErrorKind.PREFIX).substringAfter(':', "").takeIf { it.isNotBlank() }
}
