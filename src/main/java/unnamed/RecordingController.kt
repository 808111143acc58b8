/*
 * Maps input events to paired start and stop emissions on channel, with at most one StartEvent
 * pending at a time. Type 4 opens a pair and type 5 closes it, each in a launched coroutine.
 * Release or close ends any open pair with a non-suspending tryEmit. channel must be assigned
 * before the first event arrives.
 */
package unnamed

import kotlinx.coroutines.launch

public class RecordingController : ElementNode(), InputEventHandler {

    lateinit var channel: InteractionChannel
    private var pending: StartEvent? = null

    override fun onRelease() {
        flushPending()
    }

    override fun onEvent(event: InputEvent, urgency: EventPass, timestamp: Long) {
        if (urgency != EventPass.Main) return
        // Event type 4 opens the pending interaction, type 5 closes it.
        when (event.type) {
            4 -> scope().launch { ensurePending() }
            5 -> scope().launch { consumePending() }
        }
    }

    private suspend fun ensurePending () {
        // A second open while one is pending is ignored, so starts never nest.
        if (pending != null) return
        val event = StartEvent()
        channel.emit(event)
        pending = event
    }

    private suspend fun consumePending() {
        val event = pending ?: return
        channel.emit(StopEvent(event))
        pending = null
    }

    override fun onClose() {
        flushPending()
    }

    fun flushPending() {
        val event = pending ?: return
        // tryEmit is used because the release and close hooks cannot suspend; pending is cleared
        // whatever it returns.
        channel.tryEmit(StopEvent(event))
        pending = null
    }
}
