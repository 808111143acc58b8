/*
 * Collects flow values for a RecordViewModel and turns them into view model updates. With kind 0
 * it keeps a rolling list of level samples and hands each sample's chunk to the owner. With any
 * other kind it maps each record state to one event emitted on the owner's events flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class StateReducer(
    private val owner: RecordViewModel,
    // 0 collects level samples, any other value collects record states
    private val kind: Byte,
) : FlowCollector<Any?> {

    suspend fun reduce(state: RecordState): Any? {
        val t2 = this.owner.events
        return when (state) {
            is ErrorState -> {
                val state2 = ErrorEvent(state.message)
                t2.emit(state2)
            }

            is FinishedState -> {
                val t3 = this.owner.dispatchers as AppSettingsRepository
                // Suspends until the preferences store emits its first settings value.
                val settings = t3.prefsStore.first()
                // The checker is only asked when the run had no error, was not skipped and the
                // setting is enabled.
                val available = if (state.error != null || state.skipped || !settings.enabled) {
                    false
                } else {
                    this.owner.availabilityChecker.isAvailable()
                }
                val discarded = state.discarded
                // The output is dropped when discarded, and the flag is true only when the run was
                // neither discarded nor skipped and nothing was available. For example, kept, not
                // skipped, enabled, checker false gives true.
                t2.emit(
                    FinishEvent(
                        if (discarded) null else state.output,
                        !discarded && !state.skipped && !available,
                    )
                )
            }

            CancelledState -> t2.emit(CancelledEvent)

            ClosedState -> t2.emit(ClosedEvent)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val q = value
                val h = this.owner.modeState
                if (q is LevelSample) {
                    h.update { list ->
                        val plusElement = list + q.level
                        // Keeps only the newest 48 levels, so a full list of 48 plus one sample
                        // drops its oldest entry.
                        plusElement.takeLast(48)
                    }
                    this.owner.processChunk(q.chunk)
                } else {
                    // A reset clears the list, and any other value is ignored.
                    if (q is LevelReset) {
                        h.value = emptyList()
                    }
                }
            }

            else -> reduce(state = value as RecordState)
        }
    }
}
