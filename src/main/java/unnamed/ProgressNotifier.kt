package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.jalteno.app.R

/**
 * The notifications of the processing of a recording: the progress notification (id 2,
 * channel "processing", also the worker's foreground notification) with the chunk counts, and
 * the done or failed notification, which [NotificationHelper] builds.
 */
class ProgressNotifier(private val context: Context) {
    private val helper = NotificationHelper(context)

    private val manager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The progress notification showing [text]. */
    fun buildProgressNotification(text: String): Notification = helper.buildProcessingNotification(text)

    fun showProgress(text: String) {
        post(PROGRESS_ID, buildProgressNotification(text))
    }

    /**
     * The transcription has reached chunk [done] of [total]; a recording in one piece shows no
     * count unless it was cut on purpose ([forced]).
     */
    fun showChunkProgress(done: Int, total: Int, forced: Boolean) {
        val notification = if (total > 1 || forced) {
            progress(context.getString(R.string.progress_transcribing_chunk, done + 1, total))
                .setProgress(total, done, false)
        } else {
            progress(context.getString(R.string.progress_transcribing)).setProgress(0, 0, true)
        }
        post(PROGRESS_ID, notification.build())
    }

    /** Part [index] of [count] of an interview has reached chunk [done] of [total]. */
    fun showPartProgress(index: Int, count: Int, done: Int, total: Int) {
        val text = context.getString(R.string.progress_transcribing_part, index, count, done + 1, total)
        post(PROGRESS_ID, progress(text).setProgress(total, done, false).build())
    }

    fun cancelProgress() {
        helper.cancelRecordingNotification()
    }

    /** The outcome of processing lecture [lectureId]: an event notification, posted at [id] + 1000. */
    fun showResult(id: Int, title: String, text: String, lectureId: String) {
        helper.showEventNotification(id, title, text, lectureId)
    }

    private fun progress(text: String): Notification.Builder =
        Notification.Builder(context, "processing")
            .setSmallIcon(R.drawable.ic_notification_mic)
            .setContentTitle(context.getString(R.string.notification_processing_title))
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(Notification.CATEGORY_PROGRESS)

    private fun post(id: Int, notification: Notification) {
        // Without the permission to notify, processing goes on unseen.
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(id, notification)
            } catch (e: SecurityException) {
            }
        }
    }

    private companion object {
        const val PROGRESS_ID = 2
    }
}
