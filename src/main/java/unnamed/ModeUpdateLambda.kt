/*
 * Writes ModeUpdate(3, tag) to settings and then reschedules periodic sync, for both enabling and
 * disabling runs that pass the availability check.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ModeUpdateLambda(
    private val tag: Boolean,
    private val owner: ModeOwner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(op: CoroutineScope) {
        // Enabling is skipped while unavailable
        if (tag && !owner.availability.isAvailable()) return
        owner.settings.updateSettings(ModeUpdate(3, tag))
        owner.syncScheduler.schedulePeriodicSync()
    }
}
