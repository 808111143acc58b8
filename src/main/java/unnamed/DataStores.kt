package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's settings DataStore (files/datastore/settings.preferences_pb). */
val Context.dataStore: DataStore<Preferences> by StoreKey()

/** The settings DataStore for the Java callers (ContextSupplier kind 0). */
object DataStores {
    @JvmStatic
    fun createDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
