/*
 * Signs in and out through SignInViewModel against an AppServer that knows one account. The fields
 * build the server, the database and the session store once per test instance, and viewModel()
 * sets jalteno.hosts from the server before assembling the model from them. The test runs a failed
 * sign-in, a successful one and then a sign-out, checking the error, the session store and the
 * database after each step. tearDown clears the property and closes the server and the database.
 */
package unnamed

import android.app.Application
import com.jalteno.app.R
import com.jalteno.app.data.db.JalteNoDatabase
import com.jalteno.app.data.db.JalteNoDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import servers.AppServer

/** The settings' sign-in to the app's server, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInViewModelTest {
    /**
     * The map is the server's only account, email to password; apply starts the server as soon as
     * the field is built.
     */
    private val server = AppServer(mapOf("ann@example.org" to "secret")).apply { start() }
    private val context = RuntimeEnvironment.getApplication()
    private val db: JalteNoDatabase = BaseDatabase.open(context, JalteNoDatabase_Impl(), "jalteno.db")
    private val sessions = SessionStore(context)

    private fun viewModel(): SignInViewModel {
        // Set before the HTTP client and the model exist, so the requests they send reach this
        // test's server.
        System.setProperty("jalteno.hosts", server.hosts)
        val codec = SyncLogger(Json { ignoreUnknownKeys = true })
        val store = InterviewSyncStore(
            db, db.syncMetaDao, db.respondentDao, db.lectureDao, db.interviewPartDao, db.interviewPhotoDao,
            db.interviewAnalysisDao, db.summaryDao, db.transcriptDao, db.speakerDao, codec,
        )
        val scheduler = InterviewSyncScheduler(context, AppSettingsRepository(context), CoroutineScope(Dispatchers.IO))
        return SignInViewModel(context, ParserContext(HttpClient(), codec, sessions), sessions, SyncPreferences(context), scheduler, store)
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
        db.close()
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneSignsInUntilSignOut() {
        val model = viewModel()
        idleUntilDone(model.signIn("ann@example.org", "wrong"))
        assertEquals(context.getString(R.string.sign_in_error), model.error.value)
        // A refused password shows the sign-in error and leaves the session store signed out.
        assertFalse(sessions.isSignedIn())

        idleUntilDone(model.signIn("ann@example.org", "secret"))
        assertNull(model.error.value)
        assertTrue(sessions.isSignedIn())
        assertEquals("ann@example.org", model.session.value.email)

        // A sync metadata row for respondent r1 is written first, so the final assertion can show
        // that sign-out clears it (get then returns null).
        runBlocking { db.syncMetaDao.upsert(SyncMeta("respondent", "r1", true, false, 1, 0)) }
        idleUntilDone(model.signOut())
        assertFalse(sessions.isSignedIn())
        assertFalse(model.session.value.isSignedIn())
        assertNull(runBlocking { db.syncMetaDao.get("respondent", "r1") })
    }
}
