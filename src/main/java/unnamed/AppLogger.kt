package unnamed

import android.util.Log

/** The app's log. */
class AppLogger {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
