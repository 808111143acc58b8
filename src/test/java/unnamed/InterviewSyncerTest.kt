/*
 * Exercises the two-way interview sync against a local server. setUp starts the server, points the
 * app at it through the jalteno.hosts property and signs in. It then builds an InterviewSyncer
 * whose remote client uses the same SessionStore as the sign-in, and whose store works over the
 * app's DAOs. Each test seeds local rows or server records, runs syncAll and checks the other
 * side. The syncAll flag decides whether files go up: with false only records are sent, and
 * changed counts what is left waiting.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import servers.AppServer
import java.io.File

/** InterviewSyncer on the app's tables against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterviewSyncerTest {
    /**
     * The server knows a single account, and setUp signs into it with the same address and
     * password.
     */
    private val server = AppServer(mapOf(EMAIL to "secret"))
    private val context = RuntimeEnvironment.getApplication() as Context
    private val tables = AppTables(context)
    private val db = tables.db
    private val parts = tables.parts
    private val lectures = tables.lectures
    private val interviews = tables.interviews
    /**
     * Late-initialised because the syncer needs the session that the sign-in in setUp stores.
     */
    private lateinit var syncer: InterviewSyncer

    @Before
    fun setUp() = runBlocking {
        server.start()
        // Set before signIn and before the clients are built, so every request below runs with
        // this property in place.
        System.setProperty("jalteno.hosts", server.hosts)
        // The sign-in and the syncer's RemoteDataClient share this SessionStore.
        val sessions = SessionStore(context)
        // One codec serves the sign-in, the store and the remote client; ignoreUnknownKeys lets it
        // skip server fields that the app's types lack.
        val codec = SyncLogger(Json { ignoreUnknownKeys = true })
        ParserContext(HttpClient(), codec, sessions).signIn(EMAIL, "secret")
        val store = InterviewSyncStore(
            db, db.syncMetaDao, db.respondentDao, db.lectureDao, db.interviewPartDao, db.interviewPhotoDao,
            db.interviewAnalysisDao, db.summaryDao, db.transcriptDao, db.speakerDao, codec,
        )
        syncer = InterviewSyncer(RemoteDataClient(HttpClient(), codec, sessions), store, SyncPreferences(context))
    }

    /**
     * Clears the property and closes the server and the database, so the next test builds its own
     * from scratch.
     */
    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
        db.close()
    }

    /**
     * The bytes uploaded for an interview part are compared against this file.
     */
    private val audio = File(javaClass.getResource("/media/lecture.m4a")!!.toURI())

    /** An interview of [respondentId] in project Pilot, recorded in one part of the test audio. */
    private suspend fun recordedInterview(id: String, respondentId: String?): InterviewPart {
        // The calls must come in this order: create the row, fill its file with the test audio,
        // complete it, then mark it RECORDED; after that the interview has its part.
        val file = lectures.createRecording(id, "First talk", 1000, RecordingRequest(RecordKind.INTERVIEW, "Pilot", "en", null, respondentId, "Why?"))
        audio.copyTo(file, overwrite = true)
        lectures.completeRecording(id, 60_000)
        lectures.updateStatus(id, LectureStatus.RECORDED, null, null)
        // single() fails the test unless exactly one part was created.
        return db.interviewPartDao.getByInterview(id).single()
    }

    @Test
    fun anInterviewWithItsRespondentPartAndPhotoGoesToTheServerOnceWhenTwoSyncsStartTogether() = runBlocking {
        // The returned model carries the id the respondent was stored under, and the server record
        // must use that same id.
        val anna = interviews.saveRespondent(RespondentModel("", "Anna", "34", null, "Riga", null, null, null, null, listOf("pilot"), null, 0, 0, null))
        val part = recordedInterview("int1", anna.id)
        val picked = File(context.cacheDir, "whiteboard.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // importPhoto stores the picked image under filesDir/photos rather than in the cache, as
        // the next assertion checks.
        val photo = PhotoRepository(context, parts).importPhoto(Uri.fromFile(picked), "int1")
        assertEquals(File(context.filesDir, "photos"), File(photo.path).parentFile)

        // two syncs started together (the toggle, "Sync now", the periodic work) send each record once
        val result = listOf(async { syncer.syncAll(true) }, async { syncer.syncAll(true) }).awaitAll().first()

        val userId = server.userId(EMAIL)
        // A run that is allowed to upload files leaves nothing waiting, so changed is 0.
        assertEquals(0, result.changed)
        val respondent = server.record("respondents", anna.id)!!
        // The server sets the user field to the signed-in account's id.
        assertEquals(listOf("Anna", "Riga", userId), listOf("name", "city", "user").map { respondent[it]!!.jsonPrimitive.content })
        assertEquals(listOf("pilot"), (respondent["tags"] as JsonArray).map { it.jsonPrimitive.content })
        val interview = server.record("interviews", "int1")!!
        assertEquals(listOf("First talk", "Pilot", anna.id, "Why?"), listOf("title", "project", "respondent", "guide").map { interview[it]!!.jsonPrimitive.content })
        val audioRecord = server.record("interview_files", part.id)!!
        // The audio file record names its interview and part_index 1 for the only part.
        assertEquals(listOf("audio", "int1", "1"), listOf("kind", "interview", "part_index").map { audioRecord[it]!!.jsonPrimitive.content })
        assertArrayEquals(audio.readBytes(), server.file("interview_files", part.id))
        val photoRecord = server.record("interview_files", photo.id)!!
        assertEquals(listOf("photo", "int1"), listOf("kind", "interview").map { photoRecord[it]!!.jsonPrimitive.content })
        assertArrayEquals(picked.readBytes(), server.file("interview_files", photo.id))
        // After the push, the interview's sync metadata is no longer dirty.
        assertFalse(db.syncMetaDao.get("interview", "int1")!!.dirty)

        // Snapshot of all three collections; a further sync must leave them equal, meaning nothing
        // is sent twice.
        val before = listOf("respondents", "interviews", "interview_files").map { server.records(it) }
        syncer.syncAll(true)
        assertEquals(before, listOf("respondents", "interviews", "interview_files").map { server.records(it) })

        // a part renamed after its upload has its record updated, not uploaded again
        parts.renameRecording(part.id, "Kitchen")
        syncer.syncAll(true)
        // The same file ids before and after show that the rename updated the record in place.
        assertEquals(before[2].map { it["id"] }, server.records("interview_files").map { it["id"] })
        assertEquals("Kitchen", server.record("interview_files", part.id)!!["name"]!!.jsonPrimitive.content)
    }

    @Test
    fun onAMeteredNetworkTheFilesWait() = runBlocking {
        // A recording without a respondent, so only the interview and its audio part are involved.
        val part = recordedInterview("int1", null)

        // With false, the records go up but the audio waits, and changed reports that one pending
        // item.
        assertEquals(1, syncer.syncAll(false).changed)
        assertTrue(server.records("interview_files").isEmpty())
        assertEquals(0, syncer.syncAll(true).changed)
        assertEquals(listOf(part.id), server.records("interview_files").map { it["id"]!!.jsonPrimitive.content })
    }

    @Test
    fun recordsAddedOnTheServerArePulledIntoTheTables() = runBlocking {
        val userId = server.userId(EMAIL)
        // One respondent belongs to the signed-in user and one to another user; only the first may
        // be pulled.
        server.addRecord("respondents", mapOf("id" to "resp9", "user" to userId, "name" to "Bea", "city" to "Tartu", "deleted_at" to ""))
        server.addRecord("respondents", mapOf("id" to "other", "user" to "someone-else", "name" to "Zed"))
        server.addRecord("interviews", mapOf("id" to "int9", "user" to userId, "title" to "From the web", "project" to "Pilot", "respondent" to "resp9", "deleted_at" to ""))

        syncer.syncAll(true)

        val bea = db.respondentDao.getRespondent("resp9")!!
        assertEquals(listOf("Bea", "Tartu"), listOf(bea.name, bea.city))
        // The other user's record stays off the device.
        assertEquals(null, db.respondentDao.getRespondent("other"))
        val pulled = db.lectureDao.getById("int9")!!
        // A pulled interview becomes a lecture row of kind INTERVIEW, with its project stored as
        // course.
        assertEquals(listOf("From the web", "Pilot", "resp9", "INTERVIEW"), listOf(pulled.title, pulled.course, pulled.respondentId, pulled.kind))
        // The pulled respondent is stored as not dirty, unlike a local edit.
        assertFalse(db.syncMetaDao.get(InterviewSyncer.RESPONDENT, "resp9")!!.dirty)
    }

    /**
     * The one account address shared by the server setup, the sign-in and userId lookups.
     */
    private companion object {
        const val EMAIL = "ann@example.org"
    }
}
