package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The record screen's end: once the recording it started has been stopped and saved (or
 * discarded), [onClose] runs. A start that fails goes back to idle without stopping, and the
 * screen stays.
 */
class RecordingWatch(
    private val viewModel: RecordViewModel,
    private val onClose: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var stopping = false
        viewModel.status.collect { state ->
            if (state is StoppingStatus) {
                stopping = true
            } else if (state === IdleState && stopping) {
                stopping = false
                onClose()
            }
        }
    }
}
