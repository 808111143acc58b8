package com.jalteno.app

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalteno.app.data.audio.RecordingService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * MainActivity started as the launcher starts it, driven as a user would: the texts drawn read,
 * labels clicked and fields typed only where a finger reaches them.
 */
class AppScreen(intent: Intent = Intent()) {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity get() = controller.get()
    private val root: View get() = activity.window.decorView

    /** The texts drawn with room, a field as `[text or hint]`. */
    fun texts(view: View = root, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return out
        if (view is EditText) out.add("[${view.text.ifEmpty { view.hint ?: "" }}]")
        else if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private var service: ServiceController<RecordingService>? = null

    /** Runs the main looper [millis] on, starting the services the app asked for as the system would. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        while (true) {
            val intent = shadowOf(activity.application).nextStartedService ?: return
            val started = service ?: Robolectric.buildService(RecordingService::class.java, intent).create().also { service = it }
            started.withIntent(intent).startCommand(0, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs the main looper until [text] is shown. */
    fun await(text: String, seconds: Int = 10): List<String> = await(seconds) { text in it }

    /** Runs the main looper until the texts shown pass [test]. */
    fun await(seconds: Int = 10, test: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle(10)
            val shown = texts()
            if (test(shown)) return shown
            check(System.currentTimeMillis() < deadline) { "not shown; shown: $shown" }
            Thread.sleep(10)
        }
    }

    fun <T : View> find(type: Class<T>, view: View = root, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && view.isShown && view.width > 0 && view.height > 0 && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(type, view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Whether a finger reaches [view]: enabled, drawn with room, and in the window once its scroll containers are scrolled to it. */
    private fun reachable(view: View): Boolean {
        if (!view.isEnabled || view.width == 0 || view.height == 0) return false
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        return view.getGlobalVisibleRect(Rect())
    }

    /** Clicks, once it shows where a finger reaches it, the click target labelled [label] (its texts, or its icon's word), else the one that shows the text [label]. */
    fun click(label: String) {
        var target: View? = null
        await {
            target = find(View::class.java) { it.hasOnClickListeners() && it.contentDescription == label }
                ?: find(TextView::class.java) { it !is EditText && it.text.toString() == label }
            while (target?.hasOnClickListeners() == false) target = target!!.parent as? View
            target?.let(::reachable) == true
        }
        target!!.performClick()
        idle()
    }

    /** Types [text] into the field labelled or hinted [label] (the first field when null). */
    fun type(label: String?, text: String) {
        var after = label == null
        val field = find(View::class.java) {
            if (it is TextView && it !is EditText && it.text.toString() == label) after = true
            it is EditText && (after || it.hint?.toString() == label)
        }
        checkNotNull(field as EditText?) { "no field \"$label\"; shown: ${texts()}" }
        check(reachable(field)) { "field \"$label\" out of reach" }
        field.setText(text)
        idle()
    }
}
