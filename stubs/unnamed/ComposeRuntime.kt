package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime's collectAsState and currentCompositeKeyHash for the stand-in composer. */
object ComposeRuntime {
    /**
     * The flow's latest value as state (a StateFlow's current value at first), collected while the
     * call stays in the composition.
     */
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, composer: Composer): StateCell {
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker2.EMPTY) {
            remembered = StateCell.of(if (flow is StateFlow<Any?>) flow.value else null)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as StateCell
        val changed = composer.changedInstance(flow)
        val collect = composer.rememberedValue()
        if (changed || collect === EmptyMarker2.EMPTY) {
            composer.updateRememberedValue(LaunchedEffectImpl(composer.host.scope) {
                flow.collect { state.value = it }
            })
        }
        return state
    }

    @JvmStatic
    fun compositeKeyHash(composer: Composer): Int = composer.compoundKeyHash.hashCode()
}
