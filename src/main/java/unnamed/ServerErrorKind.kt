package unnamed

/**
 * What went wrong in a call to the app's server, as ProcessLectureWorker tells the user. The
 * server client writes the kind into the failure's message ("bulkanotes:KIND[:detail]", with
 * KIND an ErrorKind: AppUtils.toApiException); [serverErrorKind] and [serverErrorDetail] read it
 * back through AppUtils' parseErrorKind and extractErrorCode.
 */
enum class ServerErrorKind(private val written: String) {
    UNAUTHORIZED("SIGN_IN"),
    RATE_LIMITED("RATE_LIMITED"),
    UNAVAILABLE("SERVER"),
    TOO_LARGE("TOO_LARGE"),
    NETWORK("NETWORK"),
    OTHER("OTHER");

    internal companion object {
        fun of(written: String): ServerErrorKind? = entries.firstOrNull { it.written == written }
    }
}

/** The kind of a failed call to the app's server, or null when [e] is not one (AppUtils.parseErrorKind). */
fun serverErrorKind(e: Exception): ServerErrorKind? =
    with(AppUtils) { e.parseErrorKind() }?.let { kind -> ServerErrorKind.of(kind.name) }

/** The server's own error text of a failed call to the app's server, or null when it gave none (AppUtils.extractErrorCode). */
fun serverErrorDetail(e: Exception): String? = with(AppUtils) { e.extractErrorCode() }
