package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The DataStore keys of the settings, one for each AppSettings field (named after the field); the
 * stored names are the settings' own. Enum settings are stored by constant name.
 */
object SettingsKeys {
    val sourceKey = stringPreferencesKey("audio_source")
    val enabledKey = booleanPreferencesKey("auto_process")
    val autoSaveKey = booleanPreferencesKey("wifi_only")
    val bitrateKey = intPreferencesKey("chunk_minutes")
    val formatKey = stringPreferencesKey("provider_mode")
    val stereoKey = booleanPreferencesKey("force_chunked")
    val qualityKey = stringPreferencesKey("recording_quality")
    val modeKey = stringPreferencesKey("recording_mode")
    val folderNameKey = stringPreferencesKey("summary_language")
    val fileNameKey = stringPreferencesKey("file_name")
    val titleKey = stringPreferencesKey("secondary_model")
    val authorKey = stringPreferencesKey("model")
    val tagKey = stringPreferencesKey("whisper_model")
    val noteKey = stringPreferencesKey("transcription_model")
    val showMeterKey = booleanPreferencesKey("use_server")
    val keepScreenOnKey = booleanPreferencesKey("sync_enabled")
    val vibrateKey = booleanPreferencesKey("battery_prompt_dismissed")
    val mutedKey = booleanPreferencesKey("muted")
    val compressedKey = booleanPreferencesKey("compressed")
    val verboseKey = booleanPreferencesKey("verbose")
}
