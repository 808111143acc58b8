package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The settings store as its readers take it (InterviewSyncWorker, InterviewSyncScheduler,
 * RecordingService, MainActivity). Its one implementation is AppSettingsRepository.
 */
interface DataStoreProvider {
    /** The settings, again on every change: AppSettingsRepository.prefsStore. */
    val settings: Flow<AppSettings>
        get() = (this as AppSettingsRepository).prefsStore

    /** StartRecordingCoroutine's name for [settings]. */
    val prefs: Flow<AppSettings>
        get() = settings

    /** The settings as they are now. */
    suspend fun readSettings(): AppSettings = settings.first()
}
