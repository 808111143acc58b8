package unnamed

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferencesSerializer
import com.jalteno.app.R
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.groq.GroqClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okio.buffer
import okio.source
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val server = MockWebServer()
    private lateinit var app: Application
    private lateinit var keys: KeyConfigStore

    @Before
    fun setUp() {
        server.start()
        val local = "http://127.0.0.1:${server.port}"
        System.setProperty("jalteno.hosts", "generativelanguage.googleapis.com=$local,api.groq.com=$local")
        app = RuntimeEnvironment.getApplication()
        keys = KeyConfigStore(app)
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
    }

    private fun viewModel(settings: AppSettingsRepository): SettingsViewModel {
        val json = Json { ignoreUnknownKeys = true }
        val http = HttpClient()
        val codec = SyncLogger(json)
        val gemini = GeminiClient(GeminiService(http, codec, keys), http, codec, GeminiConfig(json, keys), AppLogger())
        val groq = GroqClient(GroqApi(http, JsonCodec(json)), JsonCodec(json), keys)
        val scheduler = InterviewSyncScheduler(app, settings, CoroutineScope(Dispatchers.IO))
        return SettingsViewModel(app, settings, gemini, groq, keys, scheduler, SessionStore(app))
    }

    /** Runs the main looper, where viewModelScope works, until [job] is done. */
    private fun await(job: Job) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun togglesWrittenThroughTheViewModelAreReadByTheWorkersAfterTheRepositoryIsRecreated() {
        val before = runBlocking { AppSettingsRepository(app).readSettings() }
        assertTrue(before.wifiOnly)
        assertTrue(before.enabled)

        val model = viewModel(AppSettingsRepository(app))
        await(model.setWifiOnly(false))
        await(model.setAudioSource(AudioSourceType.VOICE_RECOGNITION))

        // What InterviewSyncWorker (readSettings), StopRecordingCoroutine (prefsStore) and
        // ProcessLectureWorker (settings) read, from a new repository.
        val again = AppSettingsRepository(app)
        val read = runBlocking { (again as DataStoreProvider).readSettings() }
        assertFalse(read.wifiOnly)
        assertTrue(read.enabled)
        assertEquals(AudioSourceType.VOICE_RECOGNITION, read.source)
        assertEquals(read, runBlocking { again.prefsStore.first() })

        // The values are in the settings file, where the next start reads them.
        val file = File(app.filesDir, "datastore/settings.preferences_pb")
        val stored = runBlocking { PreferencesSerializer.readFrom(file.source().buffer()) }
        val fromFile = AppSettingsRepository.readSettings(stored)
        assertFalse(fromFile.wifiOnly)
        assertTrue(fromFile.enabled)
        assertEquals(AudioSourceType.VOICE_RECOGNITION, fromFile.source)
    }

    @Test
    fun aKeyThatTheCheckAcceptsIsStoredAndARefusedOneIsNot() {
        val model = viewModel(AppSettingsRepository(app))

        server.enqueue(MockResponse.Builder().code(200).body("""{"models":[]}""").build())
        await(model.checkKey(AiProvider.GEMINI, " good-key "))
        assertEquals(KeyCheckValid, model.keyCheckState.value)
        assertEquals("good-key", keys.read("GEMINI"))
        assertEquals("good-key", model.geminiClient.getApiKey())

        server.enqueue(
            MockResponse.Builder().code(401)
                .body("""{"error":{"message":"Invalid API Key","type":"invalid_request_error"}}""").build()
        )
        await(model.checkKey(AiProvider.GROQ, "bad-key"))
        assertEquals(KeyCheckFailed(app.getString(R.string.error_invalid_key)), model.keyCheckState.value)
        assertNull(keys.read("GROQ"))
        server.takeRequest()
        assertEquals("Bearer bad-key", server.takeRequest().headers["Authorization"])
    }
}
