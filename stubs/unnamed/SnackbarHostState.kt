package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Material3's SnackbarHostState: showSnackbar shows one message at a time (currentData, read by
 * the host) and returns how it went away, "ActionPerformed" or "Dismissed".
 */
class SnackbarHostState {
    private val mutex = Mutex()

    @JvmField
    val currentData: StateCell = StateCell.of(null)

    /**
     * Returns a plain string here rather than Material3's SnackbarResult, and takes no duration or
     * dismiss-action argument.
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null): String = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentData.value = Data(message, actionLabel, continuation)
            }
        } finally {
            currentData.value = null
        }
    }

    private class Data(
        private val text: String,
        private val label: String?,
        private val continuation: CancellableContinuation<String>,
    ) : SnackbarData {
        override fun getMessage(): String = text

        override fun getActionLabel(): String? = label

        override fun performAction() {
            if (continuation.isActive) continuation.resume("ActionPerformed")
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume("Dismissed")
        }
    }
}
