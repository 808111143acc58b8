package unnamed

/**
 * How a recording run ended, as StateReducer turns it into the record screen's events: finished
 * (with its output, unless discarded), cancelled, closed, or failed (ErrorState, with a message;
 * a Java class, so that the interface cannot be sealed).
 */
interface RecordState

/**
 * A run that finished: [output] is what it made; [error] what went wrong, if anything; [skipped]:
 * there was nothing to keep; [discarded]: it was thrown away.
 */
class FinishedState(
    val output: Any?,
    val error: Throwable?,
    val skipped: Boolean,
    val discarded: Boolean,
) : RecordState

object CancelledState : RecordState

object ClosedState : RecordState

/** The record screen is told the run finished: its output (null when discarded), and whether to offer processing it. */
class FinishEvent(val output: Any?, val offerProcessing: Boolean) : RecordEvent

object CancelledEvent : RecordEvent

object ClosedEvent : RecordEvent

/** An input level sample (0..1) for the level bars, with the chunk of audio it was taken from. */
class LevelSample(val level: Float, val chunk: Any?)

/** The level bars start again (a new recording). */
object LevelReset

/** Sends to a channel, under the name a FlowCollector's emit has (StateReducer). */
suspend fun <E> kotlinx.coroutines.channels.SendChannel<E>.emit(element: E) = send(element)

/** Whether processing can start now (StateReducer's availability check). */
suspend fun ProcessingScheduler.isAvailable(): Boolean = canStartProcessing()
