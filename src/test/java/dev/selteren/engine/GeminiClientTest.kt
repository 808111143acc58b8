/*
 * Checks how the Gemini client turns server replies into AuthException codes, and how it handles
 * cancellation, blocked answers and key validation, all against a local MockWebServer. setUp
 * starts the server, points the Gemini host at its port through a system property, stores a key
 * and builds the client. Every call therefore reaches the responses queued by reply, taken in
 * order. Each test queues one reply per call, then drives the client through generate or
 * validateKey and inspects the error or null it gets. tearDown clears the property and closes the
 * server.
 */
package dev.selteren.engine

import android.app.Application
import android.content.Context
import dev.selteren.engine.gemini.Content
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.gemini.GenerateContentRequest
import dev.selteren.engine.gemini.Part
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppLogger
import unnamed.AuthException
import unnamed.ErrorCode
import unnamed.GeminiConfig
import unnamed.GeminiService
import unnamed.HttpClient
import unnamed.KeyConfigStore
import unnamed.SyncLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeminiClientTest {
    /**
     * JUnit makes a new test instance for each test, so queued responses and recorded requests
     * never carry over between tests.
     */
    private val server = MockWebServer()
    private lateinit var client: GeminiClient

    @Before
    fun setUp() {
        server.start()
        // The property pairs a host with a URL, sending calls for the Gemini host to this server's
        // port; it is set before any call is made.
        System.setProperty("jalteno.hosts", "generativelanguage.googleapis.com=http://127.0.0.1:${server.port}")
        val json = Json { ignoreUnknownKeys = true }
        val keys = KeyConfigStore(RuntimeEnvironment.getApplication() as Context)
        // The stored key is expected back in the x-goog-api-key header of the first request.
        keys.write("GEMINI", "test-key")
        val http = HttpClient()
        val codec = SyncLogger(json)
        client = GeminiClient(GeminiService(http, codec, keys), http, codec, GeminiConfig(json, keys), AppLogger())
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
    }

    /**
     * MockWebServer serves queued responses in order, so each reply must be queued before the
     * generate call it is meant for.
     */
    private fun reply(code: Int, body: String, vararg headers: Pair<String, String>) {
        val response = MockResponse.Builder().code(code).body(body)
        headers.forEach { (name, value) -> response.addHeader(name, value) }
        server.enqueue(response.build())
    }

    /**
     * Makes one generateContent call with a single user text part and returns the AuthException it
     * must throw; assertThrows fails the test if the call returns or throws another type.
     */
    private fun generate(): AuthException = assertThrows(AuthException::class.java) {
        runBlocking {
            client.generateContent("gemini-test", GenerateContentRequest(null, listOf(Content("user", listOf(Part("x", null, null, 6)))), null, null))
        }
    }

    /**
     * The message is spliced into the JSON as is, so it must not contain quotes; details defaults
     * to an empty array.
     */
    private fun error(code: Int, message: String, details: String = "[]") =
        """{"error":{"code":$code,"message":"$message","status":"X","details":$details}}"""

    @Test
    fun mapsHttpErrorsToTheirCodes() {
        // The status alone does not decide the code: a 400 about user location gives
        // LOCATION_BLOCKED, while the next 400, with reason API_KEY_INVALID in details, gives
        // INVALID_KEY.
        reply(400, error(400, "User location is not supported for the API use."))
        assertEquals(ErrorCode.LOCATION_BLOCKED, generate().code)

        reply(400, error(400, "Bad", """[{"reason":"API_KEY_INVALID"}]"""))
        assertEquals(ErrorCode.INVALID_KEY, generate().code)

        // A bare 403 with no reason also counts as an invalid key.
        reply(403, error(403, "Forbidden"))
        assertEquals(ErrorCode.INVALID_KEY, generate().code)

        // A Retry-After header of 7 becomes retryAfterSeconds 7.
        reply(429, error(429, "Quota"), "Retry-After" to "7")
        generate().let {
            assertEquals(ErrorCode.RATE_LIMITED, it.code)
            assertEquals(7L, it.retryAfterSeconds)
        }

        // With no header, retryDelay in details is used, and its fraction is dropped: "12.5s"
        // gives 12, not 13.
        reply(429, error(429, "Quota", """[{"retryDelay":"12.5s"}]"""))
        assertEquals(12L, generate().retryAfterSeconds)

        // A body that is not JSON still yields an error: 404 maps to BAD_REQUEST and the raw body
        // becomes the message.
        reply(404, "not json at all")
        generate().let {
            assertEquals(ErrorCode.BAD_REQUEST, it.code)
            assertEquals("not json at all", it.message)
        }

        // A 503 maps to SERVER and keeps the HTTP status on the exception.
        reply(503, error(503, "Unavailable"))
        generate().let {
            assertEquals(ErrorCode.SERVER, it.code)
            assertEquals(503, it.httpStatus)
        }

        // takeRequest returns the earliest recorded request, the first call of this test, whose
        // path is built from the model name.
        val sent = server.takeRequest()
        assertEquals("/v1beta/models/gemini-test:generateContent", sent.target)
        assertEquals("test-key", sent.headers["x-goog-api-key"])
    }

    @Test
    fun aCallCancelledWhileItWaitsForTheServerEndsCancelledNotAsAnError() = runBlocking {
        // Holding the headers back one second keeps the call waiting when it is cancelled after
        // 300 ms.
        server.enqueue(MockResponse.Builder().code(200).body("{}").headersDelay(1, TimeUnit.SECONDS).build())
        var thrown: Throwable? = null
        // Running on IO means a call that blocks its thread cannot stall the runBlocking loop that
        // issues the cancel.
        val call = launch(Dispatchers.IO) {
            try {
                client.generateContent("gemini-test", GenerateContentRequest(null, listOf(Content("user", listOf(Part("x", null, null, 6)))), null, null))
            } catch (e: Throwable) {
                thrown = e
            }
        }
        delay(300)
        call.cancelAndJoin()
        // Passes only if the caught throwable is a CancellationException, not an AuthException or
        // I/O error; the message shows what was caught.
        assertTrue("$thrown", thrown is CancellationException)
    }

    @Test
    fun aBlockedCandidateOrPromptIsAnError() {
        // A 200 reply is still an error when its candidate finished for SAFETY.
        reply(200, """{"candidates":[{"finishReason":"SAFETY"}]}""")
        assertEquals(ErrorCode.BLOCKED, generate().code)

        // A prompt block is reported as BLOCKED, with the block reason appended to "Prompt
        // blocked: ".
        reply(200, """{"promptFeedback":{"blockReason":"OTHER"}}""")
        generate().let {
            assertEquals(ErrorCode.BLOCKED, it.code)
            assertEquals("Prompt blocked: OTHER", it.message)
        }
    }

    @Test
    fun validateKeyReturnsTheErrorInsteadOfThrowing() = runBlocking {
        reply(200, """{"models":[{"name":"models/gemini-test"}]}""")
        // Success returns null, and the key " good " is sent trimmed.
        assertNull(client.validateKey(" good "))
        assertEquals("good", server.takeRequest().headers["x-goog-api-key"])

        // Failure is returned, not thrown; this 400 has empty details, so the message text alone
        // leads to INVALID_KEY.
        reply(400, error(400, "API key not valid. Please pass a valid API key."))
        assertEquals(ErrorCode.INVALID_KEY, client.validateKey("bad")?.code)
    }
}
