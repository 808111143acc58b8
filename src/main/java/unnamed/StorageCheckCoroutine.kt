/*
 * Gathers four storage figures into a StorageStats. The repository's used bytes and the recording
 * store's free space are read on the IO dispatcher. The directory's free space comes from StatFs
 * and falls back to 0 on failure. The total comes from a database query.
 */
package unnamed

import android.os.StatFs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Collects the storage figures for recordings.
internal fun storageCheckCoroutine(viewModel: StorageViewModel): suspend CoroutineScope.() -> StorageStats = {
    val repository = viewModel.repository
    val directory = (repository as RecordingRepositoryImpl).recordingsDirectory()
    directory.mkdirs()
    val storageBytes = withContext(Dispatchers.IO) {
        repository.usedBytes()
    }
    val freeBytes = runCatching { StatFs(directory.absolutePath).availableBytes }.getOrDefault(0L)
    val totalBytes = runQuery(repository.dao.database, true, false, TotalSizeQuery())
    val recordingStore = viewModel.recordingStore
    val recordingFreeBytes = withContext(Dispatchers.IO) {
        recordingStore.freeBytes()
    }
    StorageStats(storageBytes, freeBytes, totalBytes, recordingFreeBytes)
}
