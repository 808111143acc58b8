package unnamed

/** What went wrong in a call to an AI provider or the app's server; ordinals are read by callers. */
enum class ErrorCode {
    NO_KEY,
    INVALID_KEY,
    LOCATION_BLOCKED,
    RATE_LIMITED,
    NETWORK,
    SERVER,
    BAD_REQUEST,
    BLOCKED,
    PARSE,
    OTHER,
}

/** A failed provider call: its [code], the HTTP status and the wait the server asked for. */
class AuthException(
    val code: ErrorCode,
    message: String,
    val httpStatus: Int? = null,
    val retryAfterSeconds: Long? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /** The Java callers' form: the last argument is the compiler's default-argument mask. */
    @Suppress("UNUSED_PARAMETER")
    constructor(code: ErrorCode, message: String, httpStatus: Int?, retryAfterSeconds: Long?, cause: Throwable?, mask: Int) :
        this(code, message, httpStatus, retryAfterSeconds, cause)
}

/** The Groq client's names for the same error. */
typealias EngineError = AuthException
typealias BinError = ErrorCode

/** GeminiTranscriber's name for the same error. */
typealias MeetingNotesException = AuthException

/** The processing worker's names for the same error. */
typealias ApiException = AuthException
typealias ApiErrorCode = ErrorCode
