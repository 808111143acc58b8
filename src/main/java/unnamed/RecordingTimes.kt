package unnamed

import android.content.Context
import android.text.format.DateUtils

/** How list rows show when a recording was made and how long it is. */
object RecordingTimes {
    /** The date and time of [createdAt], then the length when known: "Mar 3, 10:15 · 12:04". */
    @JvmStatic
    fun recordedAt(context: Context, createdAt: Long, durationMs: Long): String {
        val time = DateUtils.formatDateTime(context, createdAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        return if (durationMs > 0) "$time · ${TimeCodes.format(durationMs)}" else time
    }
}
