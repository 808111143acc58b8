package unnamed

/**
 * The kind of a failed call to the app's server, as AppUtils.toApiException writes it into the
 * failure's message ("bulkanotes:KIND[:detail]") and parseErrorKind reads it back.
 */
enum class ErrorKind {
    SIGN_IN,
    RATE_LIMITED,
    TOO_LARGE,
    SERVER,
    NETWORK,
    OTHER,
}
