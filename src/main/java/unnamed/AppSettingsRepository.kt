/*
 * Maps the app's DataStore preferences to an AppSettings value and lets callers edit the raw
 * preferences. Reads go through readSettings, which fills each field from its key and falls back
 * to a fresh default AppSettings when the key is absent. Enum fields are stored by constant name,
 * so a name that matches no constant also falls back. Writes go through updateSettings, which runs
 * the caller's lambda inside a single DataStore edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Репозиторий настроек поверх DataStore Preferences.
 */
class AppSettingsRepository(
    val context: Context,
) : SettingsRepository {
    /**
     * Every DataStore emission is mapped again through readSettings, so collectors see a complete
     * AppSettings after each edit.
     */
    val prefsStore: Flow<AppSettings> =
        context.dataStore.data.map { readSettings(it) }

    override suspend fun updateSettings(action: (MutablePreferences) -> Unit) {
        // DataStore applies the lambda's changes as one transaction, and if the lambda throws,
        // none of its changes are written.
        context.dataStore.edit { prefs -> action(prefs) }
    }

    companion object {
        fun readSettings(prefs: Preferences): AppSettings {
            // A default instance is built on each read, and any missing key takes its value from
            // it.
            val defaults = AppSettings()
            // The source field falls back to AudioSource.MIC itself, not to defaults. For example,
            // a stored "FOO" that names no AudioSource constant still yields MIC.
            return AppSettings(
                source = prefs[SettingsKeys.sourceKey]?.let { name -> AudioSource.values().firstOrNull { it.name == name } }
                    ?: AudioSource.MIC,
                enabled = prefs[SettingsKeys.enabledKey] ?: defaults.enabled,
                autoSave = prefs[SettingsKeys.autoSaveKey] ?: defaults.autoSave,
                bitrate = prefs[SettingsKeys.bitrateKey] ?: defaults.bitrate,
                format = prefs[SettingsKeys.formatKey]?.let { name -> FileFormat.values().firstOrNull { it.name == name } }
                    ?: defaults.format,
                stereo = prefs[SettingsKeys.stereoKey] ?: defaults.stereo,
                quality = prefs[SettingsKeys.qualityKey]?.let { name -> RecordingQuality.values().firstOrNull { it.name == name } }
                    ?: defaults.quality,
                mode = prefs[SettingsKeys.modeKey]?.let { name -> RecordingMode.values().firstOrNull { it.name == name } }
                    ?: defaults.mode,
                folderName = prefs[SettingsKeys.folderNameKey] ?: defaults.folderName,
                fileName = prefs[SettingsKeys.fileNameKey] ?: defaults.fileName,
                title = prefs[SettingsKeys.titleKey] ?: defaults.title,
                author = prefs[SettingsKeys.authorKey] ?: defaults.author,
                tag = prefs[SettingsKeys.tagKey] ?: defaults.tag,
                note = prefs[SettingsKeys.noteKey] ?: defaults.note,
                showMeter = prefs[SettingsKeys.showMeterKey] ?: defaults.showMeter,
                keepScreenOn = prefs[SettingsKeys.keepScreenOnKey] ?: defaults.keepScreenOn,
                vibrate = prefs[SettingsKeys.vibrateKey] ?: defaults.vibrate,
                muted = prefs[SettingsKeys.mutedKey] ?: defaults.muted,
                compressed = prefs[SettingsKeys.compressedKey] ?: defaults.compressed,
                verbose = prefs[SettingsKeys.verboseKey] ?: defaults.verbose,
            )
        }
    }
}
