package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recording's state flow. updateState(expected, new) is the compiled form of a value write
 * (expected null) or a compare-and-set.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class RecordingStateFlow private constructor(
    private val flow: MutableStateFlow<RecordingState>,
) : MutableStateFlow<RecordingState> by flow {
    constructor() : this(MutableStateFlow(RecordingState.IDLE))

    fun updateState(expected: Any?, newState: Any): Boolean {
        if (expected == null) {
            flow.value = newState as RecordingState
            return true
        }
        return flow.compareAndSet(expected as RecordingState, newState as RecordingState)
    }
}

/** The recording's one-off events; publish is tryEmit under the name the recorder uses. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class RecordingEventFlow private constructor(
    private val flow: MutableSharedFlow<RecordingEvent>,
) : MutableSharedFlow<RecordingEvent> by flow {
    constructor() : this(MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST))

    fun publish(event: RecordingEvent): Boolean = tryEmit(event)
}

/**
 * One per app: the recording service writes the recording's state and events here, the record
 * screen reads them.
 */
class RecordingStateHolder {
    @JvmField
    val state = RecordingStateFlow()

    @JvmField
    val events = RecordingEventFlow()
}
