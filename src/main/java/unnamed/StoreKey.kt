package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The delegate behind [dataStore]: the settings DataStore of a context's application, created on
 * first use over the file ContextSupplier gives (files/datastore/settings.preferences_pb) and then
 * kept, one for each file, as DataStore allows only one instance for a file.
 */
class StoreKey : ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val file = ContextSupplier(thisRef.applicationContext, this).get() as File
        return synchronized(stores) {
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
        }
    }

    private companion object {
        val stores = HashMap<String, DataStore<Preferences>>()
    }
}
