package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where viewModelScope works; state changes, recomposition) until [done]
 * holds; past [timeoutMs] it fails with [message].
 */
fun idleUntil(timeoutMs: Long = 5000, message: () -> String = { "timed out" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() >= end) throw AssertionError(message())
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs the main looper until [job] is done. */
fun idleUntilDone(job: Job) = idleUntil(10_000) { job.isCompleted }

/** The texts [view] and the views under it show, fields left out. */
fun texts(view: View): List<String> = when (view) {
    is EditText -> emptyList()
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first of [view] and the views under it that [predicate] accepts. */
fun find(view: View, predicate: (View) -> Boolean): View? {
    if (predicate(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
    return null
}

/** The first text view showing [text]. */
fun find(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }
