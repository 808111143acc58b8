package unnamed

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Runs a call to an AI service again when it fails for a passing reason (no network, a server
 * error, too many requests): up to [ATTEMPTS] attempts, waiting the time the service asked for or
 * [BASE_DELAY_MS] times the attempt number between them. Other failures end the run at once.
 */
class RetryRunner {

    /** Runs [block] for [label] ("summary", "interview analysis"). */
    suspend fun <T> run(label: String, block: suspend () -> T): T = execute(label, null, {}, block)

    /**
     * Runs [block] for [label], logging each failed attempt to [logger] and calling [onRetry] with
     * the number of the attempt that follows.
     */
    suspend fun <T> execute(
        label: String,
        logger: AppLogger?,
        onRetry: suspend (Int) -> Unit,
        block: suspend () -> T,
    ): T {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (e: AuthException) {
                if (attempt >= ATTEMPTS || !isPassing(e.code)) throw e
                val message = "$label failed (${e.code}: ${e.message}), attempt ${attempt + 1} of $ATTEMPTS follows"
                if (logger != null) logger.warn(TAG, message, null) else Log.w(TAG, message)
                delay(waitMillis(e, attempt))
                attempt++
                onRetry(attempt)
            }
        }
    }

    private fun isPassing(code: ErrorCode) =
        code == ErrorCode.NETWORK || code == ErrorCode.SERVER || code == ErrorCode.RATE_LIMITED

    private fun waitMillis(e: AuthException, attempt: Int): Long =
        e.retryAfterSeconds?.let { minOf(it, MAX_WAIT_SECONDS) * 1000L } ?: BASE_DELAY_MS * attempt

    companion object {
        private const val TAG = "RetryRunner"
        const val ATTEMPTS = 3
        const val BASE_DELAY_MS = 1000L
        private const val MAX_WAIT_SECONDS = 60L
    }
}

/** TranscriptionPipeline's name for [RetryRunner]. */
typealias ChunkRunner = RetryRunner
