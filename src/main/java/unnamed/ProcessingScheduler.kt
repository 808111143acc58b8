package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jalteno.app.data.processing.ProcessLectureWorker
import kotlinx.coroutines.flow.first

/** The processing scheduler under the name AudioImporter gives it. */
typealias DispatcherSet = ProcessingScheduler

/** ExistingWorkPolicy under the name the import code gives it. */
typealias SyncPolicy = ExistingWorkPolicy

/**
 * Schedules the processing of a recording: ProcessLectureWorker as unique work per lecture,
 * run once a network is connected (every provider is reached over the network).
 */
class ProcessingScheduler(
    private val context: Context,
    private val providers: ProviderRegistry,
    private val settingsRepository: SettingsRepository,
    private val account: ServerAccount,
) {
    /** True when the worker would find a usable provider (a key, or the signed-in server). */
    suspend fun canStartProcessing(): Boolean =
        canProcess(providers, settingsRepository.settings.first(), account.isSignedIn())

    /**
     * Enqueues the processing of [lectureId]: [mode] "full" transcribes and summarizes, another
     * mode only summarizes; [language] is the summary language, or null for the lecture's own.
     * [policy] decides what happens to processing of that lecture that is still pending.
     */
    fun enqueueProcessing(lectureId: String, mode: String, language: String?, policy: ExistingWorkPolicy) {
        val input = Data.Builder()
            .putString(KEY_LECTURE_ID, lectureId)
            .putString(KEY_MODE, mode)
        if (language != null) {
            input.putString(KEY_LANGUAGE, language)
        }
        val request = OneTimeWorkRequestBuilder<ProcessLectureWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(input.build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME_PREFIX + lectureId, policy, request)
    }

    /** Whether a finished import is processed at once: "Process after recording" is on and [canStartProcessing]. */
    suspend fun isSyncEnabled(): Boolean = settingsRepository.settings.first().enabled && canStartProcessing()

    /** [enqueueProcessing] under the name and argument names the import code calls. */
    fun syncOnce(audioId: String, summary: String, remoteMediaId: String?, policy: SyncPolicy) =
        enqueueProcessing(audioId, summary, remoteMediaId, policy)

    companion object {
        /** The input keys ProcessLectureWorker reads. */
        const val KEY_LECTURE_ID = "lecture_id"
        const val KEY_MODE = "mode"
        const val KEY_LANGUAGE = "language"

        const val WORK_NAME_PREFIX = "process_"
    }
}
