/*
 * Builds coroutine bodies for a recording monitor, for saving an int through a view model's
 * repository, and for list scrolling. The monitor loop polls the controller's session every 100
 * ms, publishes a 0..1 input level, refreshes free space on some passes and calls updateState
 * after each full pass. It ends when the scope is cancelled, the session is null or stopped, or
 * space runs low.
 */
package unnamed

import com.jalteno.app.data.audio.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Samples the input level every 100 ms and stops the recording once free storage drops below 30 MiB.
internal fun recordingMonitorCoroutine(controller: AudioRecorder): suspend CoroutineScope.() -> Unit = monitor@{
    var tick = 0
    while (isActive) {
        delay(100L)
        val session = controller.session
        // Ending here skips updateState for this pass.
        if (session == null || session.stopped) return@monitor
        var level = 0.0f
        if (!session.paused) {
            // A null recorder or a failed read counts as silence.
            val amplitude = runCatching { session.recorder?.maxAmplitude ?: 0 }.getOrDefault(0)
            // For example, amplitude 3277 is about -20 dBFS and gives 40/60 ≈ 0.67; below about 33
            // the result clamps to 0.
            if (amplitude > 0) {
                // Maps -60..0 dBFS onto 0..1.
                level = ((Math.log10((amplitude / 32767.0f).toDouble()).toFloat() * 20.0f + 60.0f) / 60.0f)
                    .coerceIn(0.0f, 1.0f)
            }
        }
        session.level = level
        // Tick 0 checks on the first pass, then every 300 passes, roughly every 30 s.
        if (tick % 300 == 0) {
            val freeBytes = AudioRecorder.availableBytes(session.output)
            session.freeBytes = freeBytes
            if (freeBytes < 31457280L) {
                (controller.serviceHolder.service as RecordingService).stopRecording(true, true)
                return@monitor
            }
        }
        tick += 1
        controller.updateState()
    }
}

internal fun saveValueCoroutine(viewModel: ItemViewModel, key: String, value: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.setValue(key, value)
}

internal fun animateScrollCoroutine(state: ListScrollState, index: Int): suspend ListScrollScope.() -> Unit = {
    animateScrollToIndex(ScrollTarget(this, state), index, 100, state.layoutDetails.scrollSpec)
}

// Scrolls to the item after [index] unless it is already visible.
internal fun scrollToNextCoroutine(
    settings: ScrollSettings,
    index: Int,
    state: ListScrollState
): suspend CoroutineScope.() -> Unit = {
    if (settings.autoScroll && index >= 0 && !state.scroller.isScrolling()) {
        val next = index + 1
        if (state.layoutInfo().visibleItems.none { it.index == next }) {
            state.scrollToItem(next)
        }
    }
}
