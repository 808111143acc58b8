package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for kotlinx.coroutines' internal StateFlowImpl.updateState(expectedState, newState),
 * the call a compiled `flow.value = newState` makes: with a null [expectedState] the value is set,
 * otherwise it is set only while the flow holds [expectedState]. True when it was set.
 */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.update(expectedState: Any?, newState: Any?): Boolean {
    val flow = this as MutableStateFlow<Any?>
    if (expectedState == null) {
        flow.value = newState
        return true
    }
    return flow.compareAndSet(expectedState, newState)
}
