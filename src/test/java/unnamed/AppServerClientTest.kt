/*
 * Signs in, signs out and transcribes through ParserContext and ServerTranscriber against a local
 * AppServer that accepts one email and password. setUp starts that server, routes the hosts it
 * reports through the hosts system property, and gives the client a SessionStore on the
 * Robolectric application, which the tests then read back. The tests check what a sign-in stores,
 * that a failed sign-in stores nothing, and that transcription fails without a session. tearDown
 * clears the property and stops the server.
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import servers.AppServer
import java.io.File

/** Signing in to the app's server and transcribing on it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppServerClientTest {
    /**
     * The server knows exactly this one email and password pair.
     */
    private val server = AppServer(mapOf(EMAIL to PASSWORD))
    private lateinit var store: SessionStore
    private lateinit var client: ParserContext

    @Before
    fun setUp() {
        server.start()
        System.setProperty("jalteno.hosts", server.hosts)
        store = SessionStore(RuntimeEnvironment.getApplication() as Context)
        client = ParserContext(HttpClient(), SyncLogger(Json { ignoreUnknownKeys = true }), store)
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
    }

    @Test
    fun signInStoresTheSessionAndSignOutForgetsIt() = runBlocking {
        // The email is padded with spaces, yet the stored email equals EMAIL, so sign-in trims it.
        val session = client.signIn("  $EMAIL ", PASSWORD)

        val stored = store.current()
        assertTrue(stored.isSignedIn())
        assertEquals(session.token, stored.token)
        assertEquals(EMAIL, stored.email)
        assertEquals(server.userId(EMAIL), stored.userId)

        // Signing out clears the store, as isSignedIn then shows.
        client.signOut()
        assertFalse(store.isSignedIn())
    }

    @Test
    fun aWrongPasswordFailsAndStoresNothing() {
        val error = assertThrows(AuthException::class.java) { runBlocking { client.signIn(EMAIL, "wrong") } }
        // The assertion message shows the actual text if the server's failure text is missing.
        assertTrue(error.message, error.message!!.contains("Failed to authenticate."))
        assertFalse(store.isSignedIn())
        // When signed out, current() still returns a record, with a blank userId.
        assertEquals("", store.current().userId)
    }

    @Test
    fun theServerTranscribesARecording() = runBlocking {
        client.signIn(EMAIL, PASSWORD)
        // The recording is loaded from the test resources on the classpath.
        val audio = File(javaClass.getResource("/media/lecture.m4a")!!.toURI())

        // The returned transcript reports the requested "de" as its only language.
        val transcript = ServerTranscriber(client).transcribe(audio, "physics", "de", "interview")

        assertEquals(listOf("de"), transcript.languages)
        assertEquals("S1", transcript.speakers.first().id)
        assertEquals(0L, transcript.segments.first().start)
        // Every segment has text, and its speaker is one of the transcript's speakers.
        assertTrue(transcript.segments.all { it.text.isNotBlank() && it.speaker in transcript.speakers.map { s -> s.id } })
    }

    @Test
    fun transcribingWithoutASessionAsksToSignIn() {
        val audio = File(javaClass.getResource("/media/lecture.m4a")!!.toURI())
        val error = assertThrows(AuthException::class.java) {
            runBlocking { ServerTranscriber(client).transcribe(audio, null, null, null) }
        }
        // Without a session the call fails with code INVALID_KEY and HTTP status 401.
        assertEquals(ErrorCode.INVALID_KEY, error.code)
        assertEquals(401, error.httpStatus)
    }

    private companion object {
        const val EMAIL = "ann@example.org"
        const val PASSWORD = "secret"
    }
}
