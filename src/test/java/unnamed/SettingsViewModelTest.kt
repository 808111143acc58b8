/*
 * Checks that an API key is stored only when the provider's check request accepts it. setUp starts
 * a MockWebServer and sends both providers' hosts to it through the jalteno.hosts property before
 * the key store is built, and tearDown clears the property and closes the server. The server hands
 * out queued responses in order, so each check is preceded by its own response: 200 for the Gemini
 * key, then 401 for the Groq key.
 */
package unnamed

import android.app.Application
import com.jalteno.app.R
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        // The property lists host=address pairs separated by commas, one for each provider host
        // the model may call.
        System.setProperty("jalteno.hosts", "generativelanguage.googleapis.com=$local,api.groq.com=$local")
        app = RuntimeEnvironment.getApplication()
        keys = KeyConfigStore(app)
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
    }

    @Test
    fun aKeyThatTheCheckAcceptsIsStoredAndARefusedOneIsNot() {
        val model = settingsViewModel(app, keys)

        server.enqueue(MockResponse.Builder().code(200).body("""{"models":[]}""").build())
        // The key is given with spaces around it; the assertions below expect the stored key and
        // the client's key to be trimmed.
        idleUntilDone(model.checkKey(AiProvider.GEMINI, " good-key "))
        assertEquals(KeyCheckValid, model.keyCheckState.value)
        assertEquals("good-key", keys.read("GEMINI"))
        assertEquals("good-key", model.geminiClient.getApiKey())

        server.enqueue(
            MockResponse.Builder().code(401)
                .body("""{"error":{"message":"Invalid API Key","type":"invalid_request_error"}}""").build()
        )
        idleUntilDone(model.checkKey(AiProvider.GROQ, "bad-key"))
        assertEquals(KeyCheckFailed(app.getString(R.string.error_invalid_key)), model.keyCheckState.value)
        assertNull(keys.read("GROQ"))
        // This first takeRequest consumes the Gemini check's request, so the next one is the Groq
        // check, whose key travels as a bearer token.
        server.takeRequest()
        assertEquals("Bearer bad-key", server.takeRequest().headers["Authorization"])
    }
}
