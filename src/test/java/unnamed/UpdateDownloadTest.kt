/*
 * Drives SettingsViewModel's update check and download against a MockWebServer that serves a
 * 200,000-byte body. Each test gives the model an UpdateSource that returns a fixed UpdateInfo
 * pointing at that server. download() checks for updates, waits for Available, starts the
 * download, then waits up to 10 seconds for Failed or Ready and returns that state. Both tests
 * expect a Failed state with a specific message and an empty updates cache folder.
 */
package unnamed

import android.app.Application
import com.jalteno.app.R
import java.io.File
import java.security.MessageDigest
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings' update download (ResumableTask's default case): the checksum and the signature refuse a package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateDownloadTest {
    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Byte i is i*31 cut to a byte, for example byte 9 is 279-256=23, so the content is fixed and
     * its digest can be computed below.
     */
    private val body = ByteArray(200_000) { (it * 31).toByte() }

    @Before
    fun setUp() {
        server.start()
        // Only one response is queued, because each test downloads once.
        server.enqueue(MockResponse.Builder().body(Buffer().write(body)).build())
    }

    @After
    fun tearDown() = server.close()

    private fun viewModel(info: UpdateInfo) = settingsViewModel(app).apply { updateSource = UpdateSource { info } }

    private fun download(viewModel: SettingsViewModel): UpdateState {
        viewModel.checkUpdates()
        idleUntil(10_000) { viewModel.updateState.value is UpdateState.Available }
        viewModel.downloadUpdate()
        idleUntil(10_000) { viewModel.updateState.value.let { it is UpdateState.Failed || it is UpdateState.Ready } }
        return viewModel.updateState.value
    }

    /**
     * listFiles gives null when the folder does not exist, and orEmpty turns that into an empty
     * list, so a folder never created also counts as empty.
     */
    private fun updates() = File(app.cacheDir, "updates").listFiles().orEmpty().toList()

    @Test
    fun anUpdateWhoseChecksumDiffersIsRefusedAndDeleted() {
        // 64 hex digits is the length of a SHA-256 digest, but this one differs from the body's,
        // so the checksum is refused.
        val info = UpdateInfo("0.6.0", server.url("/JalteNo-0.6.0.apk").toString(), body.size.toLong(), "00".repeat(32))
        val state = download(viewModel(info))

        assertEquals(app.getString(R.string.update_error_checksum), (state as UpdateState.Failed).message)
        assertEquals(emptyList<File>(), updates())
        // The request target shows that the download fetched the exact path given in UpdateInfo.
        assertEquals("/JalteNo-0.6.0.apk", server.takeRequest().target)
    }

    @Test
    fun aDownloadWithTheRightChecksumButNotSignedAsTheAppIsRefusedAndDeleted() {
        // The body's real digest, as uppercase hex, passes the checksum, so the refusal can only
        // come from the signature check on bytes that are no signed package.
        val sha = MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02X".format(it) }
        val info = UpdateInfo("0.6.0", server.url("/JalteNo-0.6.0.apk").toString(), body.size.toLong(), sha)
        val state = download(viewModel(info))

        assertEquals(app.getString(R.string.update_error_signature), (state as UpdateState.Failed).message)
        assertEquals(emptyList<File>(), updates())
    }
}
