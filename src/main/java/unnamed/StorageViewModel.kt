package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The settings screen's storage section: what the recordings, the database and the work caches
 * take and what is free (StorageCheckCoroutine), and its action (SyncSuspendLambda kind 1): clear
 * the caches (CleanupCacheCoroutine.wipeAll). SyncSuspendLambda's other kinds (2: what the start
 * clears, 4: an interview sync) read [repository] and [scheduler]; the section offers neither.
 */
class StorageViewModel(
    @JvmField val context: Context,
    @JvmField val repository: LectureRepository,
    @JvmField val scheduler: InterviewSyncScheduler,
) : ViewModel() {
    /** The latest figures; null before the first check. */
    val stats = MutableStateFlow<StorageStats?>(null)

    /** The work caches the figures count and the clear actions empty. */
    @JvmField
    val recordingStore = CacheStorage(context, repository)

    /** What the "clear caches" action clears. */
    @JvmField
    val handler = recordingStore

    /** The figures kept current while the section is shown: start when it shows, stop when it goes. */
    @JvmField
    val steps = StatsWatch()

    /** Checks the figures again. */
    suspend fun refresh() {
        stats.value = storageCheckCoroutine(this).invoke(viewModelScope)
    }

    fun start(): Job = viewModelScope.launch { SyncSuspendLambda(this@StorageViewModel, 0).invoke(this) }

    fun stop(): Job = viewModelScope.launch { SyncSuspendLambda(this@StorageViewModel, 3).invoke(this) }

    /** Empties the work caches (chunks of lectures not being processed, all exports). */
    fun clearCaches(): Job = viewModelScope.launch { SyncSuspendLambda(this@StorageViewModel, 1).invoke(this) }

    /** Refreshes the figures while started. */
    inner class StatsWatch {
        private var job: Job? = null

        fun start() {
            if (job?.isActive == true) return
            job = viewModelScope.launch { refresh() }
        }

        fun stop() {
            job?.cancel()
            job = null
        }
    }
}

/**
 * The storage figures in bytes: the recordings, the free space where they are kept, the database,
 * and the work caches (which the clear actions free).
 */
data class StorageStats(
    @JvmField val recordingsBytes: Long,
    @JvmField val freeBytes: Long,
    @JvmField val databaseBytes: Long,
    @JvmField val cacheBytes: Long,
)

/** The storage section's owner, as SyncSuspendLambda names it. */
typealias SyncOwner = StorageViewModel

/** The lecture repository as the storage check names it. */
typealias RecordingRepositoryImpl = LectureRepository

fun LectureRepository.recordingsDirectory(): File = recordingsDir()

/** The bytes the recordings take (files under the recordings folder). */
fun LectureRepository.usedBytes(): Long = sizeOf(recordingsDir())

/** The start's cache clearing from the storage section (its older files). */
suspend fun LectureRepository.clearAll() {
    CacheStorage(context, this).clearAll()
}

/** Empties the work caches (CleanupCacheCoroutine.wipeAll). */
suspend fun CacheStorage.clear(): Boolean = wipeAll()

/** The bytes the work caches take: cache/chunks and cache/exports. */
fun CacheStorage.freeBytes(): Long = sizeOf(File(context.cacheDir, "chunks")) + sizeOf(File(context.cacheDir, "exports"))

internal fun sizeOf(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

/** The database's size: its page count times its page size. */
class TotalSizeQuery : (DatabaseConnection) -> Long {
    override fun invoke(connection: DatabaseConnection): Long {
        fun pragma(name: String): Long {
            val statement = connection.prepare("PRAGMA $name")
            try {
                return if (statement.step()) statement.getLong(0) else 0L
            } finally {
                statement.close()
            }
        }
        return pragma("page_count") * pragma("page_size")
    }
}
