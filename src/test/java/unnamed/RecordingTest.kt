/*
 * Records through RecordViewModel and RecordingService, with the microphone property pointing at
 * the test audio file. Robolectric does not run started services, so the tests take the intents
 * the view model sent and build the service themselves. They inject its fields, then deliver each
 * intent as a start command. Time moves by idling the main looper, either for a fixed span or
 * until a condition holds.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jalteno.app.data.audio.RecordingService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/**
 * Recording through the record screen's view model and the recording service, with the
 * microphone hearing src/test/resources/media/lecture.m4a.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The path is relative, so it resolves against the directory the tests run from.
     */
    private val input = File("src/test/resources/media/lecture.m4a").absoluteFile
    private val tables = AppTables(app)
    private val db = tables.db
    private val parts = tables.parts
    private val repository = tables.lectures
    private val settings = AppSettingsRepository(app)
    /**
     * One state holder is shared by the handle, the view model and the service, so the status the
     * service sets reaches the view model.
     */
    private val stateHolder = RecordingStateHolder()
    private val handle = RecordingHandle(app, stateHolder)
    private lateinit var viewModel: RecordViewModel
    private var service: ServiceController<RecordingService>? = null

    @Before
    fun setUp() {
        System.setProperty("jalteno.microphone", input.path)
        // Makes StatFs queries on filesDir report free blocks.
        ShadowStatFs.registerStats(app.filesDir, 100_000, 100_000, 100_000)
        // Nothing to process the recordings with here.
        runBlocking { settings.updateSettings { it[SettingsKeys.enabledKey] = false } }
        // The view model starts in plain recording mode, since "interview" is false.
        viewModel = RecordViewModel(
            app, SavedStateHandle(mapOf("interview" to false)), RecordPrefillHolder(), handle, repository, settings, handle,
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.microphone")
        db.close()
    }

    /** The service as the object graph builds it, given what the view model asked it to do. */
    private fun runService(intent: Intent) {
        // The first intent builds and creates the service after its fields are set by hand; later
        // intents reuse the same controller and instance.
        val controller = service ?: Robolectric.buildService(RecordingService::class.java, intent).also { controller ->
            controller.get().apply {
                injected = true
                this.repository = this@RecordingTest.repository
                ioDispatcher = settings
                stateHolder = this@RecordingTest.stateHolder
                notifications = NotificationHelper(app)
                recorderFactory = Preferences()
                clock = Clock()
                media = MediaRepository(parts)
            }
            controller.create()
            service = controller
        }
        // Each intent reaches the running service as a new start command.
        controller.withIntent(intent).startCommand(0, 0)
    }

    /** What the view model sent to the service last. */
    private fun deliver() = runService(shadowOf(app).nextStartedService)

    /**
     * Advances the main looper's clock by millis, so delayed work due in that span runs.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun startRecording(): String {
        // Granting permissions makes the view model start the service, and Robolectric records
        // that start instead of running it.
        viewModel.onPermissionsGranted()
        val start = shadowOf(app).nextStartedService
        assertEquals("com.jalteno.app.action.RECORD_START", start.action)
        runService(start)
        idleUntil(10_000, { "timed out waiting for recording" }) { viewModel.status.value is ActiveStatus }
        // The service's start intent carries the id of the lecture row it created.
        return start.getStringExtra("lecture_id")!!
    }

    private fun lecture(id: String) = runBlocking { repository.findLecture(id) }

    private fun recorder() = service!!.get().recordingManager

    @Test
    fun aStopWithinASecondAndAHalfLeavesNoLectureAndNoFile() {
        // Stopping 800 ms in is under the second and a half named in the test, so the recording is
        // discarded.
        val id = startRecording()
        val audio = File(lecture(id)!!.audioPath)
        idleFor(800)
        viewModel.stopRecording()
        deliver()
        // Waits for both conditions: the view model back at IdleState and the lecture row gone.
        idleUntil(10_000, { "timed out waiting for discarded" }) { viewModel.status.value === IdleState && lecture(id) == null }
        assertFalse(audio.exists())
        assertTrue(runBlocking { db.lectureDao.getByStatus("RECORDED") }.isEmpty())
    }

    @Test
    fun thePauseActionOfTheRecordingNotificationPausesTheRecorder() {
        startRecording()
        idleFor(1000)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertNotNull(shown)
        val pause = shown.actions.single { it.title == app.getString(com.jalteno.app.R.string.record_pause) }
        // Sends the intent behind the notification's pause action, just as a tap on the action
        // would.
        runService(shadowOf(pause.actionIntent).savedIntent)

        val session = recorder().session!!
        assertTrue(session.paused)
        // The elapsed time stays the same through 3 s of looper time while paused.
        val pausedAt = session.elapsedMillis()
        idleFor(3000)
        assertEquals(pausedAt, session.elapsedMillis())
        assertTrue((viewModel.status.value as ActiveStatus).paused)
    }

    @Test
    fun losingTheAudioFocusToACallPausesTheRecordingAndSaysSo() {
        startRecording()
        idleFor(1000)
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest
        // Simulates a transient focus loss, such as an incoming call, on the listener that the
        // recording registered.
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)

        assertTrue(recorder().session!!.paused)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)
        assertNotNull(shown)
        assertEquals(app.getString(com.jalteno.app.R.string.record_paused_call), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
