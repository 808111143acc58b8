package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** The settings store with its writer; AppSettingsRepository implements it. */
interface SettingsRepository : DataStoreProvider, AppPreferences {
    /** Changes the stored preferences in one DataStore transaction. */
    suspend fun updateSettings(action: (MutablePreferences) -> Unit)
}
