package com.jalteno.app

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.KeyConfigStore
import unnamed.LectureRepository
import unnamed.LectureStatus
import unnamed.RecordKind
import unnamed.RecordingRequest
import unnamed.SummaryRecord

/** From the app's start: a stored lecture in the list, and the tap on its "done" notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JalteNoApp::class)
class LecturesFromStartTest {
    private val app = RuntimeEnvironment.getApplication() as JalteNoApp

    /** Stores a processed lecture once the app's own startup task (on the empty database) is done. */
    private fun store(id: String, title: String) = runBlocking {
        app.appScope.coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }
        val repository = app.repository as LectureRepository
        val audio = repository.createRecording(id, title, 1000, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
        java.io.File("src/test/resources/media/lecture.m4a").copyTo(audio, overwrite = true)
        repository.completeRecording(id, 4000)
        repository.saveSummaryRecord(SummaryRecord(id, "Summary of $title", "en", "gemini", 1000))
        repository.updateStatus(id, LectureStatus.DONE, null, null)
        KeyConfigStore(app).write("GEMINI", "a-key")
    }

    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(controller: ActivityController<MainActivity>, label: String) {
        var view: View? = find(controller.get().window.decorView, label)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "no click target \"$label\"" }.performClick()
    }

    private fun awaitText(controller: ActivityController<MainActivity>, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(controller.get().window.decorView)
            if (text in shown) return shown
            check(System.currentTimeMillis() < deadline) { "\"$text\" not shown; shown: $shown" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aStoredLectureShowsInTheListAndATapOpensIt() {
        store("a", "Linear algebra")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        awaitText(controller, "Linear algebra")

        (find(controller.get().window.decorView, "Linear algebra")!!.parent as View).performClick()
        // the lecture screen opens on its summary, and its player plays the recording
        val shown = awaitText(controller, "Summary of Linear algebra")
        assertFalse(shown.toString(), "Lectures" in shown)
        awaitText(controller, "0:00 / 0:05")
        click(controller, "Play")
        // the player runs through the recording to its end
        awaitText(controller, "0:05 / 0:05")
    }

    @Test
    fun aTapOnTheDoneNotificationOpensThatLecture() {
        store("a", "Linear algebra")
        // posted as the processing posts its "done" notification (id 10)
        app.notifications.showEventNotification(10, app.getString(R.string.notification_done_title), "Linear algebra", "a")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1010)
        val tap = shadowOf(notification.contentIntent).savedIntent

        val controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val shown = awaitText(controller, "Summary of Linear algebra")
        assertFalse(shown.toString(), "Lectures" in shown)
    }
}
