package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.jalteno.app.R

/**
 * The notifications of the processing of a recording: the progress notification (id 2,
 * channel "processing", also the worker's foreground notification) and the done or failed
 * notification (channel "events") that opens the lecture when tapped.
 */
class ProgressNotifier(private val context: Context) {
    private val manager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The progress notification showing [text]. */
    fun buildProgressNotification(text: String): Notification = progress(text).build()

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
        manager.cancel(PROGRESS_ID)
    }

    /** The outcome of processing lecture [lectureId]: notification [id] with [title] and [text]. */
    fun showResult(id: Int, title: String, text: String, lectureId: String) {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(context.packageName, MAIN_ACTIVITY)
            .putExtra("open_lecture_id", lectureId)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val tap = PendingIntent.getActivity(
            context,
            lectureId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(context, "events")
            .setSmallIcon(R.drawable.ic_notification_mic)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        post(id, notification)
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
        const val MAIN_ACTIVITY = "com.jalteno.app.MainActivity"
    }
}
