/*
 * Ends an active recording. It finalizes the recorder on the IO dispatcher and classifies the
 * outcome as corrupted, cancelled or successful. It then updates storage either for a single part
 * or for the whole recording. Next it clears the service's session, resets the state holder to
 * idle, emits a finish event and may show a notification. When the whole recording succeeded and
 * the processing setting is enabled, it queues processing. Finally it stops the foreground
 * service. StopRecordingCoroutine wraps this as a suspend lambda.
 */
package unnamed

import android.app.Service
import androidx.work.ExistingWorkPolicy
import com.jalteno.app.R
import com.jalteno.app.data.audio.RecordingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Завершает текущую запись: определяет путь (повреждена / отменена / успех),
 * обновляет репозиторий и состояние, публикует событие и при успехе планирует обработку.
 */
internal suspend fun CoroutineScope.runStopRecording(
    recording: RecordingServiceHandle,
    service: RecordingService,
    isDiskFullStop: Boolean,
    wasPausedForExternalEvent: Boolean,
) {
    val elapsedTime = recording.session?.elapsedTime ?: 0L
    val (isFinalized, validatedDuration) = withContext(Dispatchers.IO) {
        service.finalizeRecorder(recording)
    }
    // A recording counts as corrupted unless finalization succeeded and returned a duration.
    val isCorrupted = !(isFinalized && validatedDuration != null)
    // Запись короче 1,5 с или с пустым файлом считается отменённой.
    val isCancelled = if (isCorrupted) {
        // Only corrupted recordings can be cancelled. For example, 1200 ms elapsed counts as
        // cancelled even if the file has data, and 5000 ms with a zero-length file is cancelled
        // too.
        elapsedTime < 1500L || !(recording.file.exists() && recording.file.length() != 0L)
    } else {
        false
    }
    val partId = recording.partId
    val recordedId = recording.recordedId

    // A non-null partId routes the outcome to part-level storage. Otherwise the whole recording
    // identified by recordedId is removed, processed or marked damaged.
    if (partId != null && isCancelled) {
        val audioRepository = service.getMedia()
        audioRepository.removePart(partId, false)
    } else if (partId != null && isCorrupted) {
        val audioRepository = service.getMedia()
        audioRepository.partDao.updateStatus(
            partId,
            "ERROR",
            service.getString(R.string.lecture_audio_damaged),
        )
    } else if (partId != null) {
        val audioRepository = service.getMedia()
        val finalDuration = validatedDuration ?: 0L
        audioRepository.finalizeRecording(partId, finalDuration)
    } else if (isCancelled) {
        // Запись отменена — удаляем её целиком.
        val audioDao = service.getRepository() as AudioRepositoryImpl
        audioDao.purgeLocal(recordedId)
    } else if (!isCorrupted) {
        // Запись сохранена успешно.
        val audioDao = service.getRepository() as AudioRepositoryImpl
        // validatedDuration is non-null in this branch, because a recording that is not corrupted
        // had a non-null duration.
        audioDao.processInterview(recordedId, validatedDuration!!)
    } else {
        // Запись не удалось завершить — помечаем её повреждённой.
        val audioDao = service.getRepository() as AudioRepositoryImpl
        audioDao.markDamaged(recordedId, service.getString(R.string.lecture_audio_damaged))
    }

    // The session references are cleared before the state reset and the event, so nothing after
    // this point reads them from the service.
    service.currentSession = null
    service.currentRecording = null

    // Сбрасываем state-flow.
    service.getStateHolder().state.value = IdleState
    // The event's cancelled flag is true only when a whole recording was cancelled. Cancelled
    // parts report false.
    service.getStateHolder().events.tryEmit(
        RecordingFinished(recordedId, isCorrupted, isCancelled && partId == null, partId),
    )

    // The disk-full notice takes precedence. The saved notice needs the external-pause flag and a
    // recording that was not cancelled, and its duration prefers the validated value over the
    // elapsed time.
    if (isDiskFullStop) {
        // Уведомление о переполнении диска.
        service.getNotifications().showEventNotification(
            3,
            service.getString(R.string.notification_saved_title),
            service.getString(R.string.record_disk_full_stopped),
            recordedId,
        )
        service.getStateHolder().events.tryEmit(DiskFullEvent)
    } else if (wasPausedForExternalEvent && !isCancelled) {
        // Уведомление об успешном сохранении записи.
        service.getNotifications().showEventNotification(
            1,
            service.getString(R.string.notification_saved_title),
            service.getString(
                R.string.notification_saved_text,
                recording.title,
                formatDuration(service, validatedDuration ?: elapsedTime),
            ),
            recordedId,
        )
    }

    // Планируем обработку записи.
    if (!isCorrupted && partId == null) {
        // This takes the current settings snapshot once and does not keep observing.
        val prefs = (service.settingsRepository as AppSettingsRepository).prefsStore.first()
        if (prefs.enabled) {
            if (service.processingScheduler.canStartProcessing()) {
                try {
                    // With KEEP, WorkManager leaves any pending work under the same unique name in
                    // place and does not replace it.
                    service.processingScheduler.enqueueProcessing(
                        recordedId,
                        "full",
                        null,
                        ExistingWorkPolicy.KEEP,
                    )
                } catch (e: Throwable) {
                    // Сбой планирования не мешает остановить сервис.
                }
            }
        }
    }

    // Removing the foreground notification and stopping the service come last, after all storage
    // and scheduling work.
    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    service.stopSelf()
}

/**
 * RecordingService's stop as the coroutine it launches: diskFull picks the disk-full notice,
 * notify the "saved" one (the continuation argument is unused).
 */
class StopRecordingCoroutine(
    private val recording: RecordingServiceHandle,
    private val service: RecordingService,
    private val diskFull: Boolean,
    private val notify: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The notify flag is passed as wasPausedForExternalEvent, so the saved notice also needs a
     * recording that was not cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.runStopRecording(recording, service, diskFull, notify)
}
