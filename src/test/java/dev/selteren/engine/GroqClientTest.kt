/*
 * Checks that the Groq client rejects an audio file one byte over GroqClient.MAX_FILE_BYTES with a
 * BAD_REQUEST AuthException. It does so before sending anything: a MockWebServer receives the Groq
 * host through the hosts system property, so any request would be counted, and the test asserts
 * that none was made.
 */
package dev.selteren.engine

import android.app.Application
import dev.selteren.engine.groq.GroqClient
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AuthException
import unnamed.ErrorCode
import unnamed.GroqApi
import unnamed.HttpClient
import unnamed.JsonCodec
import unnamed.KeyConfigStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroqClientTest {

    @Test
    fun refusesAFileOverTheLimitBeforeAnyRequest() {
        MockWebServer().use { server ->
            server.start()
            System.setProperty("jalteno.hosts", "api.groq.com=http://127.0.0.1:${server.port}")
            val keys = KeyConfigStore(RuntimeEnvironment.getApplication())
            keys.write("GROQ", "gsk-test")
            val json = JsonCodec(Json { ignoreUnknownKeys = true })
            val client = GroqClient(GroqApi(HttpClient(), json), json, keys)
            val file = File.createTempFile("chunk", ".m4a")
            // setLength grows the file to one byte over the limit without writing data, the
            // smallest size that must fail.
            RandomAccessFile(file, "rw").use { it.setLength(GroqClient.MAX_FILE_BYTES + 1) }

            val error = assertThrows(AuthException::class.java) {
                runBlocking { client.transcribe(file, "whisper-large-v3", "en", null) }
            }

            assertEquals(ErrorCode.BAD_REQUEST, error.code)
            // No request reached the server, so the size is checked before any upload begins.
            assertEquals(0, server.requestCount)
            file.delete()
            System.clearProperty("jalteno.hosts")
        }
    }
}
