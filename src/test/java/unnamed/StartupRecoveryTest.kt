/*
 * Recreates what a killed app leaves behind and checks what the app's start settles: a recording
 * with audio, an empty recording, an old and a new export and a chunk folder that belongs to no
 * lecture. Robolectric has already created JalteNoApp before each test, so awaitAppStart first
 * joins its startup work. start() then calls onCreate again and joins again, so the assertions
 * only see finished work. The test then checks the lecture rows, the files and the single
 * notification for the recovered lecture, and that a second start posts nothing new.
 */
package unnamed

import android.app.NotificationManager
import com.jalteno.app.JalteNoApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What JalteNoApp's start (its startup task, LectureTaskCoroutine kind 6) settles of what a killed app left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JalteNoApp::class)
class StartupRecoveryTest {
    private val app = RuntimeEnvironment.getApplication() as JalteNoApp
    private val repository = app.repository as LectureRepository

    /** Waits for the startup tasks the app's start launched. */
    @org.junit.Before
    fun awaitAppStart() = runBlocking {
        // Joins every child job of appScope's Job, so only coroutines launched in that scope are
        // awaited; the !! requires the scope to carry a Job.
        app.appScope.coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }
    }

    /** The app's start again (JalteNoApp.onCreate: channels, then the startup task), as after a kill. */
    private fun start() {
        app.onCreate()
        awaitAppStart()
    }

    private fun recording(id: String, title: String, withAudio: Boolean): File = runBlocking {
        val file = repository.createRecording(id, title, 1000, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
        if (withAudio) {
            // The audio comes from the test resource /media/lecture.m4a; if it is not on the test
            // classpath, the !! throws.
            javaClass.getResourceAsStream("/media/lecture.m4a")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        } else {
            // A zero-length file is a recording killed before any audio was written, which start
            // is expected to delete along with its lecture.
            file.writeBytes(ByteArray(0))
        }
        file
    }

    @Test
    fun aRecordingLeftWithAudioIsFinalizedAndOneWithoutIsRemovedEachWithItsNotification() {
        val kept = recording("kept", "Linear algebra", withAudio = true)
        val empty = recording("empty", "Nothing heard", withAudio = false)
        // The mkdirs here also creates the exports folder that newExport writes into. The
        // timestamp is set 2 * 86400000 ms (48 hours) back, while newExport is fresh, and only the
        // old one is expected to be removed.
        val oldExport = File(app.cacheDir, "exports/old.md").apply { parentFile!!.mkdirs(); writeText("x"); setLastModified(System.currentTimeMillis() - 2 * 86400000L) }
        val newExport = File(app.cacheDir, "exports/new.md").apply { writeText("x") }
        // The chunk folder named gone matches no lecture, and start is expected to delete it.
        val orphanChunks = File(app.cacheDir, "chunks/gone").apply { mkdirs() }

        start()

        runBlocking {
            val lecture = repository.findLecture("kept")!!
            assertEquals(LectureStatus.RECORDED.name, lecture.status)
            // The stored duration must equal what Preferences.readDuration reads from the file
            // itself, and must be positive.
            assertEquals(Preferences.readDuration(kept), lecture.durationMs)
            assertTrue(lecture.durationMs > 0)
            assertNull(repository.findLecture("empty"))
        }
        assertTrue(kept.exists())
        assertFalse(empty.exists())
        assertFalse(oldExport.exists())
        assertTrue(newExport.exists())
        assertFalse(orphanChunks.exists())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1100) // id 100, posted 1000 up as all event notifications are
        assertEquals("Recording recovered", shadowOf(notification).contentTitle)
        assertEquals("Linear algebra was saved after an interruption.", shadowOf(notification).contentText)
        // a tap opens the app on that lecture
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("kept", tap.getStringExtra("open_lecture_id"))
        assertEquals("com.jalteno.app.MainActivity", tap.component!!.className)

        // a second start finds nothing left to recover
        start()
        // The count stays at one, so the second start posted no further notification.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
