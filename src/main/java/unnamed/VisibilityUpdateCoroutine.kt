/*
 * Sends an update to a SettingsHolder, building the visibility event's flags according to the
 * mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VisibilityUpdateCoroutine(
    val settings: SettingsHolder,
    val flagA: kotlin.Boolean,
    val flagB: kotlin.Boolean,
    val context: Navigator,
    val mode: Byte,
) {

    /**
     * Mode 0 passes flagB to update, and any other mode passes flagA and swaps the flags inside
     * the event.
     */
    suspend operator fun invoke(scope: CoroutineScope) = when (mode.toInt()) {
        0 -> {
            // For example, with settings visible and enabled and flagA true, the flag is false.
            val flag: kotlin.Boolean = (!settings.isVisible() || !settings.isEnabled()) && flagA
            val flag1: kotlin.Boolean = flagB

            settings.update(flag1, VisibilityEvent(flag, flagB, settings, null, context, 0))
        }
        else -> settings.update(flagA, VisibilityEvent(flagB, flagA, settings, null, context, 1))
    }
}
