/*
 * Drives the whole app through AppScreen from its launch, clicking and typing as a user would. It
 * checks what the screen shows and what lands in the lecture repository, the settings file,
 * WorkManager and the app server's records. setUp starts the three local servers and points the
 * app at them through the jalteno.hosts property, feeds the microphone from the test's audio file,
 * fakes free space, permissions and a Wi-Fi network, and stores a key; tearDown closes the servers
 * and clears both properties. Each test waits on shown texts with await, with timeouts of up to 30
 * s where processing or sync must finish first.
 */
package com.jalteno.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.work.WorkManager
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import servers.AppServer
import servers.GeminiServer
import servers.GroqServer
import unnamed.AppSettingsRepository
import unnamed.KeyConfigStore
import unnamed.LectureRepository
import unnamed.LectureStatus
import unnamed.PickedFiles
import unnamed.Preferences
import unnamed.RecordKind
import unnamed.RecordingRequest
import unnamed.SettingsKeys

/**
 * The app's jobs driven from its start (JalteNoApp, MainActivity and the object graph), on a
 * Wi-Fi network, with a Gemini key stored, the stand-in servers answering and the microphone
 * hearing src/test/resources/media/lecture.m4a.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JobsFromStartTest {
    private val app = RuntimeEnvironment.getApplication() as JalteNoApp
    /**
     * A path relative to the working directory; this one file is both what the microphone hears
     * and what the picker hands over in pick.
     */
    private val audio = File("src/test/resources/media/lecture.m4a")
    /**
     * Built anew with each test instance, as JUnit makes one per test method, so every test
     * starts, and tearDown closes, servers of its own.
     */
    private val gemini = GeminiServer("gemini-key", "gemini-3.8-flash", "gemini-3.5-transcribe")
    private val groq = GroqServer("groq-key", "whisper-large-v3")
    private val server = AppServer(mapOf("ann@example.com" to "secret"))

    @Before
    fun setUp() {
        gemini.start()
        groq.start()
        server.start()
        // Each server's hosts are joined by commas into one property, set before any test builds
        // its AppScreen so the app starts already pointed at them.
        System.setProperty("jalteno.hosts", listOf(gemini, groq, server).joinToString(",") { it.hosts })
        System.setProperty("jalteno.microphone", audio.path)
        // Registers block counts for filesDir so free-space queries on it answer under
        // Robolectric.
        ShadowStatFs.registerStats(app.filesDir, 100_000, 100_000, 100_000)
        // Granted up front so recording and its notification start with no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        // A connected Wi-Fi network as the active one, so connectivity queries report Wi-Fi.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        // Stored before any screen starts, so the app opens past the onboarding; the onboarding
        // test clears the api_keys preferences first to undo this.
        KeyConfigStore(app).write("GEMINI", "gemini-key")
    }

    @After
    fun tearDown() {
        gemini.close()
        groq.close()
        server.close()
        System.clearProperty("jalteno.hosts")
        System.clearProperty("jalteno.microphone")
    }

    @Test
    fun aLectureRecordedWithPauseAndResumeShowsInTheListAndIsProcessedToItsTranscriptAndSummary() {
        val s = AppScreen()
        s.click("Record")
        s.type("Title", "Linear algebra")
        // Pausing only after the timer shows two seconds fixes the first stretch of the recording
        // at about 2 s.
        s.await("00:00:02")
        s.click("Pause")
        s.await("Paused. Tap Resume to go on.")
        // Three seconds pass while paused; if they were recorded, the duration would come out near
        // 7 s instead of the 4 s asserted below, with 150 ms tolerance.
        s.idle(3000)
        // The resume button is found by its icon's content description.
        s.click("PlayArrow")
        s.await("00:00:04")
        s.click("Stop")
        s.await("Linear algebra")
        // one lecture, recorded for 4 s: the paused time is not recorded
        val lecture = runBlocking { (app.repository as LectureRepository).searchLectures("", RecordKind.LECTURE).first() }.single()
        assertEquals(4000.0, lecture.durationMs.toDouble(), 150.0)
        // The stored duration must equal the length read back from the audio file itself.
        assertEquals(lecture.durationMs, Preferences.readDuration(File(lecture.audioPath)))
        // auto-process is on: the new lecture is transcribed and summarized
        s.await(30) { it.any { line -> line.endsWith("· Done") } }
        s.click("Linear algebra")
        s.await("Key points")
        s.click("Transcript")
        s.await { "[0:00] Lecturer" in it && it.any { line -> line.startsWith("Part 1 of the lecture") } }
    }

    /** Picks the file [name] (the test's lecture.m4a) in the picker that "Import audio" opens. */
    private fun pick(s: AppScreen, name: String) {
        // Serves the audio file under the given display name and MIME type; an imported lecture is
        // then awaited by that name less its extension.
        val uri = PickedFiles.pick(name, "audio/mp4", audio)
        s.click("Import audio")
        val picker = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Answers the picker's request with the file's uri, as the system picker would on a
        // choice.
        shadowOf(s.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun pickedAudioBecomesAnInterviewOrALectureProcessedAsARecordingIsOnlyWhenProcessAfterRecordingIsOn() {
        val s = AppScreen()
        s.click("New interview")
        s.type("Interview title", "Talk with Anna")
        pick(s, "talk.m4a")
        s.await(30) { "Talk with Anna" in it && "Done" in it && "[0:00] Interviewer" in it }
        // Two back presses return to the screen with Import audio before the next pick.
        s.activity.onBackPressed()
        s.activity.onBackPressed()

        pick(s, "Seminar 3.m4a")
        // 0:05 is the length shown for the test file, and Done shows that it was processed like a
        // recording.
        s.await(30) { "Seminar 3" in it && it.any { line -> line.endsWith("0:05 · Done") } }
        s.click("Seminar 3")
        s.await("Key points")
        s.activity.onBackPressed()

        // "Process after recording" off: the imported lecture stays as it is saved
        runBlocking { AppSettingsRepository(app).updateSettings { it[SettingsKeys.enabledKey] = false } }
        pick(s, "Seminar 4.m4a")
        s.await { "Seminar 4" in it && it.any { line -> line.endsWith("0:05 · Recorded") } }
        s.click("Seminar 4")
        assertTrue(WorkManager.getInstance(app).awaitIdle(30_000))
        s.await { "Recorded" in it && "Key points" !in it }
    }

    @Test
    fun anInterviewRecordedInTwoPartsWithAPhotoAndLinkedToARespondentShowsOnItsProjectMapAndSignedInSyncPutsItOnTheServerOnce() {
        val s = AppScreen()
        s.click("Respondents")
        s.click("New respondent")
        s.type("Name", "Anna")
        s.click("Save")
        s.await("No interviews yet.")
        s.click("Back")
        s.click("Back")

        s.click("New interview")
        s.type("Interview title", "Talk with Anna")
        // Not set is the interview's project field; a project created here is picked for it.
        s.click("Not set")
        s.click("New project")
        s.type("Project name", "Housing")
        s.click("Create")
        s.click("Record")
        s.await("00:00:02")
        s.click("Stop")
        s.await("New interview")
        s.click("Back")
        s.click("Interviews")
        s.click("Talk with Anna")
        s.click("Record a part")
        s.await("00:00:03")
        s.click("Stop")
        // a photo picked in the system's picker: copied under filesDir/photos, its name shown
        val png = File(app.cacheDir, "board.png").also { ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", it) }
        s.click("Add photo")
        val picker = shadowOf(s.activity).nextStartedActivityForResult
        shadowOf(s.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.pick("Whiteboard.png", "image/png", png)))
        s.await("Whiteboard.png")
        assertArrayEquals(png.readBytes(), File(app.filesDir, "photos").listFiles()!!.single().readBytes())
        s.click("Respondent")
        s.click("Respondents")
        s.click("Anna")
        s.await("Anna")
        s.activity.onBackPressed()

        s.click("Respondents")
        s.click("Anna")
        s.click("Project map")
        s.await(30) { "Project: Housing" in it && "Anna" in it }
        s.click("Back")
        s.click("Back")
        s.click("Back")

        signIn(s)
        // The sync switch shows Off; clicking it turns sync on and starts the first sync.
        s.click("Off") // sync interviews
        s.await { it.any { line -> line.startsWith("Last synced") } }
        // single() requires exactly one respondent record, so a duplicate upload fails here.
        val anna = server.records("respondents").single()
        assertEquals("Anna", anna["name"]!!.jsonPrimitive.content)
        val interview = server.records("interviews").single()
        // The interview's respondent field must hold the id of the server's respondent record,
        // linking the two.
        assertEquals(listOf("Talk with Anna", "Housing", anna["id"]!!.jsonPrimitive.content), listOf("title", "project", "respondent").map { interview[it]!!.jsonPrimitive.content })
        val files = server.records("interview_files")
        // Files in order: the two audio parts by part index, then the photo with index 0.
        assertEquals(listOf("audio 1", "audio 2", "photo 0"), files.map { "${it["kind"]!!.jsonPrimitive.content} ${it["part_index"]!!.jsonPrimitive.content}" })
        assertArrayEquals(png.readBytes(), server.file("interview_files", files[2]["id"]!!.jsonPrimitive.content))

        // another sync has nothing to send; a respondent renamed since is renamed on the server by the next
        val work = WorkManager.getInstance(app)
        // Work must be idle before the snapshot, or records still arriving from the first sync
        // would differ from those after Sync now.
        assertTrue(work.awaitIdle(60_000))
        val synced = listOf("respondents", "interviews", "interview_files").map { server.records(it) }
        s.click("Sync now")
        assertTrue(work.awaitIdle(60_000))
        s.await { it.any { line -> line.startsWith("Last synced") && "waiting" !in line } }
        // Equal lists of records mean the second sync added or changed nothing.
        assertEquals(synced, listOf("respondents", "interviews", "interview_files").map { server.records(it) })
        s.click("Back")
        s.click("Respondents")
        s.click("Anna")
        s.type("Name", "Anna Berg")
        s.click("Save")
        s.await("Anna Berg")
        s.click("Back")
        s.click("Back")
        s.click("Settings")
        s.click("Sync now")
        assertTrue(work.awaitIdle(60_000))
        // Still a single respondent, now with the new name: the rename updates the record rather
        // than adding one.
        assertEquals("Anna Berg", server.records("respondents").single()["name"]!!.jsonPrimitive.content)
    }

    @Test
    fun theSettingsScreenKeepsAChangedSettingForTheNextStartShowsTheStorageAndClearsTheCaches() {
        val repository = app.repository as LectureRepository
        runBlocking {
            // Lecture a is put in PROCESSING so its chunk folder, chunks/a, counts as in use.
            repository.createRecording("a", "Linear algebra", 1000, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
            repository.updateStatus("a", LectureStatus.PROCESSING, null, null)
        }
        val working = File(app.cacheDir, "chunks/a/0.m4a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        val stale = File(app.cacheDir, "chunks/gone/0.m4a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2000)) }
        val export = File(app.cacheDir, "exports/Linear algebra.md").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(300)) }

        val s = AppScreen()
        s.click("Settings")
        // 1000 + 2000 + 300 bytes = 3300, shown as 3.3 kB; after clearing only the 1000-byte
        // working chunk is left, shown as 1.0 kB.
        s.await("Caches: 3.3 kB")
        s.click("Clear caches")
        // the chunks of the lecture being processed stay; the others and the exports go
        s.await("Caches: 1.0 kB")
        assertTrue(working.exists())
        assertFalse(stale.exists() || export.exists())

        // Before the click two switches show On (process after recording and Wi-Fi only); turning
        // one off leaves exactly one.
        s.click("On") // process after recording
        s.await { it.count { line -> line == "On" } == 1 }
        // what the next start reads from the settings file
        assertFalse(runBlocking { AppSettingsRepository(app).readSettings() }.enabled)

        s.click("Check for updates")
        s.await("No update to offer.")
    }

    /** Signs in to the app server's stand-in from the settings, which stay open. */
    private fun signIn(s: AppScreen) {
        s.click("Settings")
        s.click("Sign in")
        s.type("E-mail", "ann@example.com")
        s.type("Password", "secret")
        s.click("Sign in")
        s.await("Signed in as ann@example.com")
    }

    /** Records a lecture titled [title] for 3 s from the lecture list (auto-process is on). */
    private fun record(s: AppScreen, title: String) {
        s.click("Record")
        s.type("Title", title)
        s.await("00:00:03")
        s.click("Stop")
        s.await(title)
    }

    @Test
    fun aGroqKeyAcceptedAtTheOnboardingMakesGroqTranscribeTheNextRecording() {
        // Clearing the api_keys preferences undoes the key setUp stored, so the onboarding shows.
        app.getSharedPreferences("api_keys", 0).edit().clear().commit() // a new user: no key stored
        val s = AppScreen()
        s.click("Groq")
        // A null label types into the first field, the onboarding's key field.
        s.type(null, "groq-key")
        s.click("Check key")
        // The lecture list's title shows only once the key is accepted and the onboarding left.
        s.await("Lectures")
        record(s, "Statistics")
        s.click("Statistics")
        s.click("Transcript")
        // Whisper's transcript of the recording (Gemini's would name a lecture, and no Gemini key is stored)
        s.await("Part 1 of the recording, from 00:00 to 00:03.", seconds = 30)
    }

    @Test
    fun withServerProcessingOnAndSignedInALectureAndAnInterviewAreTranscribedAndSummarizedOnTheAppServerWithoutAGeminiKey() {
        app.getSharedPreferences("api_keys", 0).edit().clear().commit()
        // Only a Groq key: the app passes the onboarding but has no Gemini key, so any summary
        // must come from the app server.
        KeyConfigStore(app).write("GROQ", "groq-key") // past the onboarding; no Gemini key stored
        val s = AppScreen()
        signIn(s)
        s.click("Process on the server")
        s.await { it.count { line -> line == "On" } == 3 } // auto-process, Wi-Fi only and the server
        s.click("Back")
        record(s, "Statistics")
        s.await(30) { it.any { line -> line.endsWith("· Done") } }
        s.click("Statistics")
        s.await("Key points") // the server's summary
        s.click("Transcript")
        s.await("Part 1 of the lecture, from 00:00 to 00:03.")
        s.activity.onBackPressed()

        s.click("New interview")
        s.type("Interview title", "Talk with Anna")
        s.click("Record")
        s.await("00:00:02")
        s.click("Stop")
        s.await("New interview")
        s.click("Back")
        s.click("Interviews")
        s.click("Talk with Anna")
        s.await("Done", seconds = 30)
        s.click("Analysis")
        s.await { it.any { line -> line.startsWith("The respondent (") } } // the server's analysis
    }

    @Test
    fun aModelNameSetInTheSettingsIsTheOneTheNextGeminiRequestNamesAndABlankOneTheDefault() {
        val s = AppScreen()
        s.click("Settings")
        s.click("Summary model")
        // The dialog's field carries the same label as the row, so type finds it by that label or
        // hint.
        s.type("Summary model", "gemini-4-pro")
        s.click("OK")
        s.await("gemini-4-pro")
        s.click("Back")
        record(s, "Statistics")
        // the Gemini stand-in serves no such model and refuses the summary request that names it
        s.await(30) { it.any { line -> line.endsWith("· Error") } }
        val failed = runBlocking { (app.repository as LectureRepository).searchLectures("", RecordKind.LECTURE).first() }.single()
        // The error message is passed as the assertion's message, so a failure shows what the
        // server said.
        assertTrue(failed.errorMessage, failed.errorMessage!!.contains("models/gemini-4-pro is not found"))

        s.click("Settings")
        s.click("Summary model")
        s.type("Summary model", "")
        s.click("OK")
        s.await { it.count { line -> line == "gemini-3.8-flash" } == 2 } // the summary and the secondary model
        s.click("Back")
        record(s, "Algebra")
        s.await(30) { it.any { line -> line.endsWith("· Done") } }
    }
}
