/*
 * Runs one background interview sync as a WorkManager coroutine job and records the outcome in the
 * shared status holder. When settings are not configured or the user is not signed in, doWork
 * returns success without syncing. Otherwise it marks syncing as running, decides whether a
 * metered network may be used, runs the sync, and enqueues a file sync when anything changed. Each
 * error becomes a status message plus a success, retry or failure result, and HTTP errors are
 * routed through handleHttpError.
 */
package com.jalteno.app.data.sync

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalteno.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import unnamed.AuthSession
import unnamed.DataStoreProvider
import unnamed.HttpException
import unnamed.InterviewSyncScheduler
import unnamed.InterviewSyncer
import unnamed.SyncPreferences

@HiltWorker
class InterviewSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val syncRepository: InterviewSyncer,
    private val statusHolder: SyncPreferences,
    private val dispatcherProvider: DataStoreProvider,
    private val authSession: AuthSession,
    private val notifier: InterviewSyncScheduler,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val settings = dispatcherProvider.readSettings()
        // Success, not failure, ends this run quietly without scheduling a retry.
        if (!settings.configured) return Result.success()

        if (!authSession.isSignedIn()) {
            statusHolder.update(applicationContext.getString(R.string.sync_error_signin), false)
            return Result.success()
        }

        // Mark the sync as running before the work starts.
        statusHolder.state.value = statusHolder.state.value.copy(
            frontendSyncing = true,
        )

        try {
            val manager = applicationContext.getSystemService(ConnectivityManager::class.java)
            // A missing ConnectivityManager counts as metered. With wifiOnly set, a metered
            // network and no KEY_ALLOW_METERED input, allowMetered is false; any one of the three
            // conditions being true makes it true.
            val isMetered = manager?.isActiveNetworkMetered ?: true
            val allowMetered = !settings.wifiOnly || !isMetered ||
                inputData.getBoolean(InterviewSyncScheduler.KEY_ALLOW_METERED, false)

            val result = syncRepository.syncAll(allowMetered)

            if (result.changed > 0) {
                notifier.enqueueFileSync()
            }

            statusHolder.update(result.messages.firstOrNull(), true)
            return Result.success()
        } catch (cancelled: CancellationException) {
            // Keeps the current message but clears the running flag, then rethrows so coroutine
            // cancellation still propagates.
            statusHolder.update(statusHolder.state.value.message, false)
            throw cancelled
        } catch (error: HttpException) {
            return handleHttpError(error)
        } catch (error: Exception) {
            Log.w(TAG, "Sync failed", error)
            // Falls back to the exception's class name when it has no message.
            statusHolder.update(
                applicationContext.getString(
                    R.string.sync_error_other,
                    error.message ?: error::class.java.simpleName,
                ),
                false,
            )
            return Result.failure()
        }
    }

    /**
     * runAttemptCount starts at 0, so runs 0 through 5 may retry; the run at count 6 falls through
     * to failure.
     */
    private fun runAttemptAllowed(): Boolean = runAttemptCount < 6

    private fun handleHttpError(error: HttpException): Result {
        val status = error.code
        Log.w(TAG, "Sync failed: $status")
        when {
            // Auth rejections are shown as a sign-in problem and return success, so WorkManager
            // does not retry them.
            status == 401 || status == 403 -> {
                statusHolder.update(applicationContext.getString(R.string.sync_error_signin), false)
                return Result.success()
            }

            error.isNetworkError() && runAttemptAllowed() -> {
                statusHolder.update(applicationContext.getString(R.string.sync_error_network), false)
                return Result.retry()
            }

            else -> {
                statusHolder.update(
                    applicationContext.getString(R.string.sync_error_other, error.message.orEmpty()),
                    false,
                )
                return Result.failure()
            }
        }
    }

    companion object {
        private const val TAG = "InterviewSyncWorker"
    }
}
