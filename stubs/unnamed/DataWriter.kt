package unnamed

/**
 * Stands in for the writer inside androidx.datastore's DataStoreImpl that DataStoreUpdater commits
 * through (writeData(newData, updateCache)); datastore-core keeps it internal.
 */
interface DataWriter<T> {
    suspend fun commit(newData: T, updateCache: Boolean)
}
