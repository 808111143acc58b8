package unnamed

/**
 * Why the processing of a recording failed, in words for the user; [retryable] failures (no
 * network, a server error) are tried again later by the worker.
 */
class ProcessingException(
    message: String,
    val retryable: Boolean = false,
    cause: Throwable? = null,
) : Exception(message, cause)
