/*
 * Writes warnings to Android's log under the caller's tag, with an optional throwable.
 */
package unnamed

import android.util.Log

/** The app's log. */
open class AppLogger {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun warn(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
