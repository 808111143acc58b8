package unnamed

import unnamed.flows.FlowCollector

// kotlinx.coroutines' shared-flow and channel pieces under the names a compiled suspend lambda
// (ContinuationBody kinds 6 and 7) calls them by.

/** A channel's result: a value (in [holder]), a failure or a close. */
class ChannelResult(@JvmField val holder: Any?)

/** A failed channel result. */
open class ChannelFailed

/** A closed channel's result, with the [cause] it was closed with (null when closed normally). */
class ChannelClosed(@JvmField val cause: Throwable?) : ChannelFailed()

/** The markers of flow operators: a null value, and the end. */
object FlowSymbols {
    @JvmField
    val NULL = Any()

    @JvmField
    val DONE = Any()
}

/** The marker of a shared flow without a value. */
object SharedFlowSymbols {
    @JvmField
    val NO_VALUE = Any()
}

/** What a sharing coroutine is told: start collecting, stop, or stop and reset the replay cache. */
enum class SharingCommand { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

/** A state flow's state as its sharing coroutine sets it; also the collector of its upstream. */
interface MutableFlowState : FlowCollector {
    fun setValue(value: Any?)
}
