package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** What the settings show of the interview sync: running or not, its last message, when it last succeeded. */
data class SyncState(
    val frontendSyncing: Boolean = false,
    val message: String? = null,
    val lastSyncAt: Long = 0L,
)

/**
 * The interview sync's state for the settings screen ([state]), kept in the app's preferences
 * (file "sync") with the newest change pulled from each collection.
 */
class SyncPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("sync", Context.MODE_PRIVATE)

    val state = MutableStateFlow(
        SyncState(false, prefs.getString(MESSAGE, null), prefs.getLong(LAST_SYNC, 0L))
    )

    /** A sync ended: its [message] (null for none) and whether it went through. */
    fun update(message: String?, success: Boolean) {
        val lastSync = if (success) System.currentTimeMillis() else state.value.lastSyncAt
        prefs.edit().putString(MESSAGE, message).putLong(LAST_SYNC, lastSync).apply()
        state.value = SyncState(false, message, lastSync)
    }

    /** The server's "updated" of the newest record pulled from [collection], or null. */
    fun lastPulled(collection: String): String? = prefs.getString(PULLED + collection, null)

    fun setLastPulled(collection: String, updated: String) {
        prefs.edit().putString(PULLED + collection, updated).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
        state.value = SyncState()
    }

    private companion object {
        const val MESSAGE = "message"
        const val LAST_SYNC = "last_sync"
        const val PULLED = "pulled_"
    }
}
