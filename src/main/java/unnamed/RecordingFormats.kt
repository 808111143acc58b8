package unnamed

import android.content.Context
import java.util.Locale

/** A recording's length for a notification: H:MM:SS, or M:SS under an hour. */
fun formatDuration(context: Context, millis: Long): String {
    val seconds = (millis.coerceAtLeast(0L) + 500L) / 1000L
    val hours = seconds / 3600L
    val minutes = seconds % 3600L / 60L
    val rest = seconds % 60L
    return if (hours > 0L) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
    } else {
        String.format(Locale.ROOT, "%d:%02d", minutes, rest)
    }
}

/** The title a lecture gets when none is given: the repository's default from its time. */
fun formatTitle(context: Context, time: Long): String = defaultTitle(context, time)
