package com.jalteno.app

import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KeyConfigStore
import unnamed.LectureRepository
import unnamed.storeDone

/** From the app's start: a stored lecture in the list, and the tap on its "done" notification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LecturesFromStartTest {
    private val app = RuntimeEnvironment.getApplication() as JalteNoApp

    /** Stores a processed lecture once the app's own startup task (on the empty database) is done. */
    private fun store(id: String, title: String) = runBlocking {
        app.appScope.coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }
        (app.repository as LectureRepository).storeDone(id, title, 1000, "Summary of $title")
        KeyConfigStore(app).write("GEMINI", "a-key")
    }

    @Test
    fun aStoredLectureShowsInTheListAndATapOpensIt() {
        store("a", "Linear algebra")
        val s = AppScreen()
        s.click("Linear algebra")
        // the lecture screen opens on its summary, and its player plays the recording
        val shown = s.await("Summary of Linear algebra")
        assertFalse(shown.toString(), "Lectures" in shown)
        s.await("0:00 / 0:05")
        s.click("Play")
        // the player runs through the recording to its end
        s.await("0:05 / 0:05")
    }

    @Test
    fun aTapOnTheDoneNotificationOpensThatLecture() {
        store("a", "Linear algebra")
        // posted as the processing posts its "done" notification (id 10)
        app.notifications.showEventNotification(10, app.getString(R.string.notification_done_title), "Linear algebra", "a")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1010)
        val shown = AppScreen(shadowOf(notification.contentIntent).savedIntent).await("Summary of Linear algebra")
        assertFalse(shown.toString(), "Lectures" in shown)
    }
}
