package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import servers.AppServer
import java.io.File
import java.time.Instant

/** InterviewSyncer against the server stand-in, with the local rows and sync_meta kept in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterviewSyncerTest {
    private val server = AppServer(mapOf(EMAIL to "secret"))
    private val local = LocalRows()
    private lateinit var syncer: InterviewSyncer

    @Before
    fun setUp() = runBlocking {
        server.start()
        System.setProperty("jalteno.hosts", server.hosts)
        val context = RuntimeEnvironment.getApplication() as Context
        val sessions = SessionStore(context)
        val codec = SyncLogger(Json { ignoreUnknownKeys = true })
        ParserContext(HttpClient(), codec, sessions).signIn(EMAIL, "secret")
        syncer = InterviewSyncer(RemoteDataClient(HttpClient(), codec, sessions), local, SyncPreferences(context))
    }

    @After
    fun tearDown() {
        System.clearProperty("jalteno.hosts")
        server.close()
    }

    @Test
    fun anInterviewGoesToTheServerOnceWithItsFiles() = runBlocking {
        val audio = File(javaClass.getResource("/media/lecture.m4a")!!.toURI())
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        local.records += Row(InterviewSyncer.RESPONDENT, "resp1", mapOf("name" to "Ann"))
        local.records += Row(InterviewSyncer.INTERVIEW, "int1", mapOf("title" to "First talk", "respondent" to "resp1"))
        local.files += PendingFile("part1", audio, "part-1.m4a", "audio/mp4") { author, now, first -> fields("part1", author, now, first, "audio") }
        local.files += PendingFile("photo1", photo, "photo.jpg", "image/jpeg") { author, now, first -> fields("photo1", author, now, first, "photo") }

        val result = syncer.syncAll(true)

        val userId = server.userId(EMAIL)
        assertEquals(0, result.changed)
        val respondent = server.record("respondents", "resp1")!!
        assertEquals("Ann", respondent["name"]!!.jsonPrimitive.content)
        assertEquals(userId, respondent["user"]!!.jsonPrimitive.content)
        assertEquals("First talk", server.record("interviews", "int1")!!["title"]!!.jsonPrimitive.content)
        assertEquals("audio", server.record("interview_files", "part1")!!["kind"]!!.jsonPrimitive.content)
        assertArrayEquals(audio.readBytes(), server.file("interview_files", "part1"))
        assertArrayEquals(photo.readBytes(), server.file("interview_files", "photo1"))

        val counts = listOf("respondents", "interviews", "interview_files").map { server.records(it).size }
        syncer.syncAll(true)
        assertEquals(counts, listOf("respondents", "interviews", "interview_files").map { server.records(it).size })
        assertTrue(local.pulled.isEmpty())
    }

    @Test
    fun onAMeteredNetworkFilesWait() = runBlocking {
        val audio = File(javaClass.getResource("/media/lecture.m4a")!!.toURI())
        local.files += PendingFile("part1", audio, "part-1.m4a", "audio/mp4") { author, now, first -> fields("part1", author, now, first, "audio") }

        assertEquals(1, syncer.syncAll(false).changed)
        assertTrue(server.records("interview_files").isEmpty())
        assertEquals(0, syncer.syncAll(true).changed)
        assertEquals(1, server.records("interview_files").size)
    }

    @Test
    fun aRecordAddedOnTheServerIsPulled() = runBlocking {
        val userId = server.userId(EMAIL)
        server.addRecord("respondents", mapOf("id" to "resp9", "user" to userId, "name" to "Bea", "deleted_at" to ""))
        server.addRecord("respondents", mapOf("id" to "other", "user" to "someone-else", "name" to "Zed"))

        syncer.syncAll(true)

        assertEquals(listOf("resp9"), local.pulled.map { it.id })
        assertEquals("Bea", local.pulled.single().record["name"]!!.jsonPrimitive.content)
        assertEquals(false, local.meta[InterviewSyncer.RESPONDENT to "resp9"]!!.dirty)
        syncer.syncAll(true)
        assertEquals(1, local.pulled.size)
    }

    private fun fields(id: String, author: String, now: Long, first: Boolean, kind: String) = FieldMap().apply {
        if (first) {
            put("id", id)
            put("user", author)
            put("interview", "int1")
            put("kind", kind)
        }
        put("client_updated_at", Instant.ofEpochMilli(now).toString())
        put("deleted_at", "")
    }

    private class Row(val entity: String, val id: String, val fields: Map<String, String>)

    /** The local tables as the sync sees them: pending means no sync_meta row or a dirty one. */
    private class LocalRows : SyncStore {
        val records = ArrayList<Row>()
        val files = ArrayList<PendingFile>()
        val meta = HashMap<Pair<String, String>, SyncMeta>()
        val pulled = ArrayList<RecordSnapshot>()

        private fun pending(entity: String, id: String) = meta[entity to id]?.dirty ?: true

        private fun rows(entity: String) = records.filter { it.entity == entity && pending(entity, it.id) }.map { row ->
            PendingRecord(row.id) { author, now, first ->
                val body = row.fields.mapValues { JsonPrimitive(it.value) }.toMutableMap()
                body["client_updated_at"] = JsonPrimitive(Instant.ofEpochMilli(now).toString())
                if (first) {
                    body["id"] = JsonPrimitive(row.id)
                    body["user"] = JsonPrimitive(author)
                }
                JsonObject(body)
            }
        }

        override suspend fun pendingRespondents() = rows(InterviewSyncer.RESPONDENT)
        override suspend fun pendingInterviews() = rows(InterviewSyncer.INTERVIEW)
        override suspend fun pendingFiles() = files.filter { pending(InterviewSyncer.FILE, it.id) }
        override suspend fun pendingDeletions() = meta.values.filter { it.deletedAt > 0 && it.dirty }
        override suspend fun getMeta(entity: String, id: String) = meta[entity to id]
        override suspend fun upsertMeta(meta: SyncMeta) {
            this.meta[meta.entity to meta.id] = meta
        }
        override suspend fun savePulled(snapshot: RecordSnapshot) {
            pulled += snapshot
        }
    }

    private companion object {
        const val EMAIL = "ann@example.org"
    }
}
