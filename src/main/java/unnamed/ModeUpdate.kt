package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets one of the settings toggles to [value]: kind 1 auto-process, 2 Wi-Fi only, 3 interview sync.
 */
class ModeUpdate(
    private val kind: Byte,
    private val value: Boolean,
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        val key = when (kind.toInt()) {
            1 -> SettingsKeys.enabledKey
            2 -> SettingsKeys.autoSaveKey
            else -> SettingsKeys.keepScreenOnKey
        }
        prefs[key] = value
    }
}
