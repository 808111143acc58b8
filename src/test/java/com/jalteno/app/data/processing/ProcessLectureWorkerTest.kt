/*
 * Runs a lecture's processing from enqueue to its stored result, using the app's real repositories
 * and clients. ProcessingTestApp hands WorkManager a WorkerFactory whose map setUp fills with a
 * ProcessLectureWorker builder. ProcessingScheduler enqueues the work, and process waits until
 * WorkManager is idle. Each Gemini request goes through Proxy, which logs its path and body and
 * can answer chosen requests with a 503. Each test then reads the outcome from the lecture tables,
 * the notification manager and Proxy's log.
 */
package com.jalteno.app.data.processing

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.media.MediaRecorder
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.jalteno.app.R
import com.jalteno.app.data.db.JalteNoDatabase
import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.groq.GroqClient
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import servers.GeminiServer
import unnamed.AppLogger
import unnamed.AppTables
import unnamed.Logger
import unnamed.AppSettingsRepository
import unnamed.AudioStorage
import unnamed.CheckpointStore
import unnamed.GeminiConfig
import unnamed.GeminiService
import unnamed.GeminiSummaryGenerator
import unnamed.GeminiTranscriber
import unnamed.GeminiTranscriber2
import unnamed.GroqApi
import unnamed.GroqTranscriber
import unnamed.HttpClient
import unnamed.InterviewRepository
import unnamed.JsonCodec
import unnamed.KeyConfigStore
import unnamed.LectureRepository
import unnamed.LectureStatus
import unnamed.ModelSettingsSource
import unnamed.ParserContext
import unnamed.PartAudioResolver
import unnamed.PartRepository
import unnamed.Preferences
import unnamed.ProcessingScheduler
import unnamed.ProgressNotifier
import unnamed.ProviderRegistry
import unnamed.RecordKind
import unnamed.RecordingRequest
import unnamed.ServerSummarizer
import unnamed.ServerTranscriber
import unnamed.SessionStore
import unnamed.SettingsKeys
import unnamed.SyncLogger
import unnamed.TranscriptionPipeline
import unnamed.WorkerFactory
import unnamed.WorkerProvider

/** An application that hands WorkManager the app's WorkerFactory, as JalteNoApp does. */
class ProcessingTestApp : Application(), Configuration.Provider {
    /**
     * This map is read each time getWorkManagerConfiguration is called, so setUp must assign it
     * before WorkManager first asks for its configuration.
     */
    var workers: Map<String, WorkerProvider> = emptyMap()

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(WorkerFactory(workers)).build()
}

/**
 * The processing of a recording from enqueue to result: ProcessingScheduler enqueues
 * ProcessLectureWorker, the WorkManager stand-in runs it through the app's WorkerFactory, and the
 * worker talks to the Gemini stand-in (through a proxy that counts its requests and can answer
 * with a server error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProcessingTestApp::class)
class ProcessLectureWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as ProcessingTestApp
    private val gemini = GeminiServer(KEY, "gemini-3.8-flash", "gemini-3.5-transcribe")
    private val proxy = Proxy(gemini)
    /**
     * A test resource that is copied into lectures as is, and that record plays as microphone
     * input.
     */
    private val audio = File(javaClass.getResource("/media/lecture.m4a")!!.toURI())

    private lateinit var tables: AppTables
    private lateinit var db: JalteNoDatabase
    private lateinit var lectures: LectureRepository
    private lateinit var interviews: InterviewRepository
    private lateinit var settings: AppSettingsRepository
    private lateinit var keys: KeyConfigStore
    private lateinit var scheduler: ProcessingScheduler

    @Before
    fun setUp() {
        gemini.start()
        // The dispatcher is set before start, so that the first request already goes through
        // Proxy.dispatch.
        proxy.server.dispatcher = proxy
        proxy.server.start()
        // This maps the Gemini host to the proxy's port, so every request the worker sends is
        // logged and can be failed. Proxy forwards it to the Gemini server started above.
        System.setProperty("jalteno.hosts", "${GeminiServer.HOST}=http://127.0.0.1:${proxy.server.port}")
        // This shortens the delay before a rerun, so that the second run in aServerErrorIsRetried
        // falls within the wait in process.
        System.setProperty("jalteno.work.backoffMillis", "200")

        tables = AppTables(app)
        db = tables.db
        val parts = tables.parts
        lectures = tables.lectures
        interviews = tables.interviews
        settings = AppSettingsRepository(app)
        keys = KeyConfigStore(app)
        val json = Json { ignoreUnknownKeys = true }
        val http = HttpClient()
        val codec = SyncLogger(json)
        // The clients built here share one HttpClient and read their keys from the same
        // KeyConfigStore that the tests write to.
        val client = GeminiClient(GeminiService(http, codec, keys), http, codec, GeminiConfig(json, keys), AppLogger())
        val groq = GroqClient(GroqApi(http, JsonCodec(json)), JsonCodec(json), keys)
        val models = ModelSettingsSource(settings)
        val providers = ProviderRegistry(keys, GeminiTranscriber2(client, models), GeminiTranscriber(client, models), GroqTranscriber(groq, models))
        val summaries = GeminiSummaryGenerator(client, models)
        val session = SessionStore(app)
        val server = ParserContext(http, codec, session)
        // The map is keyed by the worker's class name, which is the name WorkManager passes to its
        // factory. Each run gets a new ProcessLectureWorker built on the repositories created
        // above, so the tests read exactly what the worker wrote.
        app.workers = mapOf(
            ProcessLectureWorker::class.java.name to WorkerProvider { context, parameters ->
                ProcessLectureWorker(
                    context, parameters, lectures, settings, providers, TranscriptionPipeline(Logger()), summaries,
                    ServerTranscriber(server), ServerSummarizer(server), session,
                    AudioStorage(app, AppLogger()), ProgressNotifier(app), interviews, PartRepository(parts),
                    PartAudioResolver(), CheckpointStore(app, lectures),
                )
            },
        )
        // The scheduler shares providers, settings and session with the worker, so
        // canStartProcessing sees the key that a test wrote just before.
        scheduler = ProcessingScheduler(app, providers, settings, session)
    }

    @After
    fun tearDown() {
        // This waits for any work still running before the database and the servers close, so that
        // no worker writes to a closed database or calls a closed server.
        WorkManager.getInstance(app).awaitIdle(60_000)
        db.close()
        System.clearProperty("jalteno.hosts")
        System.clearProperty("jalteno.work.backoffMillis")
        // record sets this property, so it is cleared here even in tests that never call record.
        System.clearProperty("jalteno.microphone")
        proxy.server.close()
        gemini.close()
    }

    /** A lecture or interview recorded into [recording] and saved, as the recording service leaves it. */
    private fun recorded(id: String, title: String, kind: RecordKind, recording: File, guide: String? = null) = runBlocking {
        // createRecording returns the lecture's own audio file, and the copy then overwrites it
        // with the given recording.
        val file = lectures.createRecording(id, title, 1000L, RecordingRequest(kind, "Product research", null, null, null, guide))
        recording.copyTo(file, overwrite = true)
        // The duration is read from the copied file, so a recording made by record stores its
        // recorded length.
        lectures.completeRecording(id, Preferences.readDuration(file)!!)
        lectures.updateStatus(id, LectureStatus.RECORDED, null, null)
    }

    private fun process(id: String) {
        // This fails fast when the stored key would not allow processing, rather than waiting for
        // work that was never enqueued.
        assertTrue(runBlocking { scheduler.canStartProcessing() })
        // With KEEP, enqueueing again for an id whose work is still pending leaves that work in
        // place.
        scheduler.enqueueProcessing(id, "full", null, ExistingWorkPolicy.KEEP)
        // awaitIdle returns false if the work has not finished within 60 s, which fails the test
        // here.
        assertTrue(WorkManager.getInstance(app).awaitIdle(60_000))
    }

    private fun lecture(id: String) = runBlocking { lectures.getLecture(id)!! }

    /**
     * The id is the one the worker posts under: 1010 for the done notification and 1011 for the
     * error in these tests.
     */
    private fun notification(id: Int) = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .getNotification(id)

    @Test
    fun aRecordedLectureWithAGeminiKeyEndsDoneWithTranscriptSpeakersSummaryAndSearch() {
        keys.write("GEMINI", KEY)
        recorded("l1", "Thermodynamics", RecordKind.LECTURE, audio)

        process("l1")

        val lecture = lecture("l1")
        assertEquals(LectureStatus.DONE.name, lecture.status)
        runBlocking {
            // The stand-in hears one piece in the 5.3 s recording, said by the lecturer.
            val segment = lectures.getSegments("l1").single()
            assertEquals("Part 1 of the lecture, from 00:00 to 00:05.", segment.text)
            assertEquals(0L to 5000L, segment.startMs to segment.endMs)
            val speaker = lectures.getSpeakers("l1").single()
            assertEquals(segment.speakerId, speaker.id)
            assertEquals(app.getString(R.string.speaker_lecturer), speaker.displayName)
            val summary = lectures.findSummaryRecord("l1")!!
            assertTrue(summary.markdown, summary.markdown.startsWith("# Thermodynamics"))
            assertTrue(summary.markdown, summary.markdown.contains("Part 1 of the lecture, from 00:00 to 00:05. [00:00]"))
            // The search is for the word "lecture", which appears only in the transcript text, so
            // the search covers the stored segments.
            assertEquals(listOf("l1"), lectures.searchLectures("lecture", RecordKind.LECTURE).first().map { it.id })
        }
        val done = notification(1010)
        assertEquals(app.getString(R.string.notification_done_title), done.extras.getString("android.title"))
        // The done notification's tap intent carries the lecture id under "open_lecture_id".
        assertEquals("l1", shadowOf(done.contentIntent).savedIntent.getStringExtra("open_lecture_id"))
    }

    @Test
    fun aRecordingLongerThanOneChunkIsCutAndEachChunkTranscribed() {
        keys.write("GEMINI", KEY)
        runBlocking { settings.updateSettings { it[SettingsKeys.bitrateKey] = 1 } }
        // record(150) produces a 150 s recording, so the cut yields three chunks.
        recorded("l2", "Long lecture", RecordKind.LECTURE, record(150))

        process("l2")

        assertEquals(LectureStatus.DONE.name, lecture("l2").status)
        runBlocking {
            // 150 s in pieces of a minute: 0-60 s, 60-120 s and the 30 s left, each sent on its own.
            assertEquals(listOf(0, 1, 2), lectures.getChunks("l2").filter { it.status.name == "DONE" }.map { it.index })
            // Each chunk's lines are placed at the chunk's start in the recording.
            val byChunk = lectures.getSegments("l2").groupBy { it.chunkIndex }
            assertEquals(listOf(0, 1, 2), byChunk.keys.toList())
            // Each chunk's start is its offset times 60 000 ms: chunk 1 starts at 60 000 and chunk
            // 2 at 120 000.
            assertEquals(listOf(0L, 60000L, 120000L), byChunk.values.map { it.first().startMs })
            // The text is the same for all three chunks because each chunk's transcript counts
            // from that chunk's own start. Only startMs carries the chunk's offset.
            assertEquals(
                List(3) { "Part 1 of the lecture, from 00:00 to 00:30." },
                byChunk.values.map { it.first().text },
            )
        }
        // Only requests that carry audio contain "inlineData", so a count of 3 means one audio
        // upload per chunk.
        assertEquals(3, proxy.generateContent().count { it.contains("inlineData") })
    }

    @Test
    fun anInterviewGetsItsAnalysis() {
        keys.write("GEMINI", KEY)
        // The guide question repeats the interviewer's line heard in the 70 s recording, so the
        // analysis can match it to the respondent's answer.
        recorded("i1", "Talk with Anna", RecordKind.INTERVIEW, record(70), guide = "What happened in part 1 of the interview?")

        process("i1")

        assertEquals(LectureStatus.DONE.name, lecture("i1").status)
        runBlocking {
            val part = PartRepository(tables.parts).getParts("i1").single()
            assertEquals("TRANSCRIBED", part.status.name)
            // The stored transcript labels each line with its speaker's name, and it begins with
            // the interviewer's line.
            assertTrue(part.transcript!!, part.transcript!!.startsWith("${app.getString(R.string.speaker_interviewer)}: What happened in part 1"))
            val analysis = db.interviewAnalysisDao.get("i1")!!
            assertTrue(analysis.json, analysis.json.contains("\"summary\":\"The respondent (${app.getString(R.string.speaker_respondent)}) speaks 1 times"))
            // The guide question is answered by the respondent's line that follows it.
            assertTrue(analysis.json, analysis.json.contains("\"answer\":\"In part 2 of the interview, from 00:30 to 01:00, this is my answer.\""))
            val summary = lectures.findSummaryRecord("i1")!!.markdown
            assertTrue(summary, summary.startsWith("# Talk with Anna\n\n## Summary\n\nThe respondent"))
            assertTrue(summary, summary.contains("## Answers by guide"))
        }
    }

    @Test
    fun aRefusedKeyEndsInErrorWithTheInvalidKeyMessageAndNoRetry() {
        // The Gemini server accepts only KEY, so this key is refused.
        keys.write("GEMINI", "not-the-key")
        recorded("l3", "Thermodynamics", RecordKind.LECTURE, audio)

        process("l3")

        val lecture = lecture("l3")
        assertEquals(LectureStatus.ERROR.name, lecture.status)
        assertEquals(app.getString(R.string.error_invalid_key), lecture.errorMessage)
        // One run: the transcription is asked once, then its fallback refuses the key too.
        assertEquals(listOf("/v1beta/models/gemini-3.8-flash:generateContent", "/upload/v1beta/files"), proxy.paths)
        // The error notification shows the same message that was stored on the lecture.
        assertEquals(app.getString(R.string.error_invalid_key), notification(1011).extras.getString("android.text"))
    }

    @Test
    fun aServerErrorIsRetried() {
        keys.write("GEMINI", KEY)
        // The summary requests of the first run (the transcription is the first request) meet a
        // server error, as often as the worker asks within one run.
        proxy.failing = { index -> index in 1..3 }
        recorded("l4", "Thermodynamics", RecordKind.LECTURE, audio)

        process("l4")

        assertEquals(LectureStatus.DONE.name, lecture("l4").status)
        runBlocking { assertTrue(lectures.findSummaryRecord("l4")!!.markdown.startsWith("# Thermodynamics")) }
        // The second run takes the transcribed chunk as it was and asks only for the summary again.
        val requests = proxy.generateContent()
        // The requests are 1 transcription, 3 failed summary tries and 1 successful summary in the
        // second run, which makes 5.
        assertEquals(5, requests.size)
        // Only the transcription carries audio, so the second run did not send the chunk again.
        assertEquals(1, requests.count { it.contains("inlineData") })
    }

    /** An M4A recording of [seconds] made through MediaRecorder, the microphone hearing the test audio. */
    private fun record(seconds: Long): File {
        // This property sets the file whose audio the recorder's microphone hears, and tearDown
        // clears it.
        System.setProperty("jalteno.microphone", audio.path)
        val out = File(app.cacheDir, "recording-$seconds.m4a")
        val recorder = MediaRecorder(app)
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setOutputFile(out)
        recorder.prepare()
        recorder.start()
        // Advancing Robolectric's clock gives the recording a length of [seconds] without any real
        // waiting.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
        recorder.stop()
        recorder.release()
        return out
    }

    /**
     * Passes requests on to [target] and its answers back, keeping each request's path and body;
     * a request whose number [failing] picks is answered with a server error instead.
     */
    class Proxy(private val target: GeminiServer) : Dispatcher() {
        val server = MockWebServer()
        /**
         * Both lists are appended from the server's threads and read from the test thread, so they
         * are CopyOnWriteArrayLists.
         */
        val paths = CopyOnWriteArrayList<String>()
        private val bodies = CopyOnWriteArrayList<String>()
        private val client = OkHttpClient()

        /**
         * failing is assigned on the test thread and read in dispatch on a server thread, so it is
         * marked volatile.
         */
        @Volatile
        var failing: (Int) -> Boolean = { false }

        /**
         * Paths and bodies are appended in the same order, so an index into paths selects the
         * matching body. Failed requests are included as well.
         */
        fun generateContent(): List<String> = paths.indices.filter { paths[it].endsWith(":generateContent") }.map { bodies[it] }

        override fun dispatch(request: RecordedRequest): MockResponse {
            // The number is taken before the append, so the first request is 0. A request that is
            // then failed still stays in the log.
            val index = paths.size
            paths += request.url.encodedPath
            bodies += request.body?.utf8().orEmpty()
            if (failing(index)) {
                return MockResponse.Builder().code(503)
                    .body("{\"error\":{\"code\":503,\"message\":\"The model is overloaded.\",\"status\":\"UNAVAILABLE\"}}")
                    .build()
            }
            val headers = Headers.Builder()
            // Host and Content-Length are dropped because OkHttp sets them for the new target and
            // the rebuilt body.
            request.headers.forEach { (name, value) ->
                if (!name.equals("Host", true) && !name.equals("Content-Length", true)) headers.add(name, value)
            }
            val body = request.body?.toByteArray()?.toRequestBody()
            val forwarded = Request.Builder().url("http://127.0.0.1:${target.port}${request.target}")
                .headers(headers.build()).method(request.method, if (request.method == "GET" || request.method == "DELETE") null else body ?: ByteArray(0).toRequestBody())
                .build()
            client.newCall(forwarded).execute().use { response ->
                val answer = MockResponse.Builder().code(response.code)
                response.headers.forEach { (name, value) ->
                    if (!name.equals("Content-Length", true) && !name.equals("Transfer-Encoding", true)) answer.addHeader(name, value)
                }
                // The whole response body is read into memory before the response closes at the
                // end of use.
                return answer.body(Buffer().write(response.body.bytes())).build()
            }
        }
    }

    private companion object {
        /**
         * This is the only key the Gemini server accepts, and the refused-key test writes a
         * different one.
         */
        const val KEY = "AIza-test-key"
    }
}
