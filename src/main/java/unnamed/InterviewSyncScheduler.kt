/*
 * Schedules InterviewSyncWorker through WorkManager under three unique work names: a one-time sync
 * on any connection, an hourly periodic sync, and a file sync that waits for an unmetered network.
 * The syncEnabled setting, read once from the DataStore per call, gates the periodic and on-demand
 * paths. Turning it off cancels all three names. The ExistingWorkPolicy choice decides whether a
 * pending run is kept or replaced.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalteno.app.data.sync.InterviewSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

class InterviewSyncScheduler(
    val context: Context,
    val dataStore: DataStoreProvider,
    val scope: CoroutineScope,
) {

    var syncJob: Job? = null

    /**
     * Because the name is unique, KEEP leaves a pending or running sync in place and REPLACE
     * cancels it for this new request.
     */
    fun enqueueSync(policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequestBuilder<InterviewSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(SYNC_WORK_NAME, policy, request)
    }

    suspend fun schedulePeriodicSync() {
        val workManager = WorkManager.getInstance(context)
        val settings = dataStore.settings.first()
        if (settings.syncEnabled) {
            // With KEEP, calling this again does not reset the hourly schedule. The REPLACE
            // one-time sync that follows starts a fresh run at once.
            val periodicRequest = PeriodicWorkRequestBuilder<InterviewSyncWorker>(
                SYNC_INTERVAL_HOURS,
                TimeUnit.HOURS
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            workManager.enqueueUniquePeriodicWork(
                SYNC_PERIODIC_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicRequest
            )
            enqueueSync(ExistingWorkPolicy.REPLACE)
        } else {
            // Disabling cancels pending one-time, periodic and file work alike, so no queued run
            // survives the setting change.
            workManager.cancelUniqueWork(SYNC_WORK_NAME)
            workManager.cancelUniqueWork(SYNC_PERIODIC_WORK_NAME)
            workManager.cancelUniqueWork(SYNC_FILES_WORK_NAME)
        }
    }

    fun enqueueFileSync() {
        // The input key has the same value as KEY_ALLOW_METERED. KEEP means a file sync that is
        // already queued is not duplicated.
        val request = OneTimeWorkRequestBuilder<InterviewSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build()
            )
            .setInputData(
                Data.Builder()
                    .putBoolean("unmetered", true)
                    .build()
            )
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            SYNC_FILES_WORK_NAME,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * KEEP makes repeated calls cheap: while one sync is pending, no new one is queued.
     */
    suspend fun syncIfNeeded() {
        val settings = dataStore.settings.first()
        if (settings.syncEnabled) {
            enqueueSync(ExistingWorkPolicy.KEEP)
        }
    }

    companion object {
        /** The file sync's input flag: that run waited for an unmetered network, so it may upload files. */
        const val KEY_ALLOW_METERED = "unmetered"

        const val SYNC_INTERVAL_HOURS = 1L
        const val SYNC_WORK_NAME = "interview_sync"
        const val SYNC_PERIODIC_WORK_NAME = "interview_sync_periodic"
        const val SYNC_FILES_WORK_NAME = "interview_sync_files"
    }
}
