/*
 * Drives the interview screens' view models on the app's tables under Robolectric: the
 * new-interview editor, the respondent list and screen, and the project map. Their state is read
 * from StateFlows. await keeps the main looper running through idleUntil until a condition on that
 * state holds. Editor events are collected on an IO scope into a synchronized list, which the
 * tests read once an Imported event has arrived. Each test builds its view models from the
 * per-instance tables, and the database is closed afterwards.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The new-interview editor, the respondent screens and the project map, through their view models on the app's tables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterviewScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = AppTables(context)
    private val db = tables.db
    private val sync = tables.sync
    private val parts = tables.parts
    private val lectures = tables.lectures
    private val interviews = tables.interviews
    /**
     * One parts manager, over the same DAOs and repository, serves both the editor and the
     * assertions on its parts.
     */
    private val manager = InterviewPartsManager(context, db.interviewPartDao, db.interviewPhotoDao, db.transcriptDao, parts, sync, AudioProbe)

    @After
    fun close() = db.close()

    /** The state's value once [done] holds for it, the main looper run meanwhile. */
    private fun <T> await(state: StateFlow<T>, done: (T) -> Boolean): T {
        // If the wait times out, the message shows the last value seen.
        idleUntil(message = { "timed out at ${state.value}" }) { done(state.value) }
        return state.value
    }

    private fun audioCopy(name: String): Uri {
        val file = File(context.cacheDir, name)
        // Copies the recording under the given name, which then becomes the part's name.
        File(javaClass.getResource("/media/lecture.m4a")!!.toURI()).copyTo(file, overwrite = true)
        return Uri.fromFile(file)
    }

    /**
     * Blocks for the flow's first emission and fails after 5 seconds.
     */
    private fun <T> firstOf(flow: Flow<T>): T = runBlocking { withTimeout(5000) { flow.first() } }

    @Test
    fun aNewInterviewShowsItsTwoPartsInOrderAndAfterAMoveInTheNewOrder() {
        val editor = InterviewEditorViewModel(RecordPrefillHolder(), db.lectureDao, lectures, manager, AppSettingsRepository(context), tables.importer(CoroutineScope(Dispatchers.IO)))
        editor.setProject("Pilot")
        editor.setTitle("Two rooms")
        // Synchronized because the collector adds on an IO thread while the test thread reads.
        val events = java.util.Collections.synchronizedList(ArrayList<EditorEvent>())
        val job = CoroutineScope(Dispatchers.IO).launch { editor.events.collect { events.add(it) } }

        editor.importAudio(listOf(audioCopy("kitchen.m4a"), audioCopy("garden.m4a")))
        // The condition ignores the status value; status is polled only so the looper keeps
        // running until an Imported event arrives.
        await(editor.status) { events.any { it is EditorEvent.Imported } }
        job.cancel()
        // Two files yield exactly one Imported event, so both become parts of one interview.
        val id = (events.single { it is EditorEvent.Imported } as EditorEvent.Imported).lectureId

        val shown = firstOf(manager.observeParts(id))
        // Parts are named after their files without the extension, in pick order.
        assertEquals(listOf("kitchen", "garden"), shown.map { it.name })
        assertTrue(shown.all { it.status == RecordingStatus.NEW && it.duration > 0 })
        val lecture = runBlocking { db.lectureDao.getById(id)!! }
        // The lecture keeps the editor's title, its project as course, the kind INTERVIEW and
        // status RECORDED.
        assertEquals(listOf("Two rooms", "Pilot", "INTERVIEW", "RECORDED"), listOf(lecture.title, lecture.course, lecture.kind, lecture.status))

        // Moving the second part by -1 puts it first.
        runBlocking { manager.movePart(shown[1].id, -1) }
        assertEquals(listOf("garden", "kitchen"), firstOf(manager.observeParts(id)).map { it.name })
    }

    @Test
    fun aFirstPickedFileWithoutAudioIsReportedAndTheNextFileBecomesTheFirstPart() {
        val editor = InterviewEditorViewModel(RecordPrefillHolder(), db.lectureDao, lectures, manager, AppSettingsRepository(context), tables.importer(CoroutineScope(Dispatchers.IO)))
        val events = java.util.Collections.synchronizedList(ArrayList<EditorEvent>())
        val job = CoroutineScope(Dispatchers.IO).launch { editor.events.collect { events.add(it) } }
        // The file has an .m4a name but holds text, so the extension alone does not make it audio.
        val notes = Uri.fromFile(File(context.cacheDir, "notes.m4a").apply { writeText("Questions for Tuesday\n") })

        editor.importAudio(listOf(notes, audioCopy("garden.m4a")))
        await(editor.status) { events.any { it is EditorEvent.Imported } }
        job.cancel()
        val id = (events.last() as EditorEvent.Imported).lectureId

        // The unreadable file is reported first and skipped; the import goes on with the next
        // file.
        assertTrue(events.first() is EditorEvent.ImportUnsupported)
        val shown = firstOf(manager.observeParts(id))
        assertEquals(listOf("garden"), shown.map { it.name })
        assertTrue(shown.single().status == RecordingStatus.NEW && shown.single().duration > 0)
    }

    @Test
    fun aRespondentSavedOnItsScreenShowsInTheListAndOnItsInterview() {
        val list = RespondentsViewModel(interviews)
        val screen = RespondentViewModel(SavedStateHandle(mapOf("respondentId" to "")), interviews, db.lectureDao)
        screen.save(RespondentModel("", "Anna", null, null, "Riga", null, null, null, null, listOf("pilot"), null, 0, 0, null))

        // After save, the screen's respondent becomes the stored one.
        val anna = await(screen.respondent) { it != null }!!
        assertEquals(listOf("Anna"), await(list.respondents) { it.isNotEmpty() }.map { it.name })
        assertTrue(runBlocking { db.syncMetaDao.get("respondent", anna.id)!!.dirty })

        runBlocking {
            lectures.createRecording("i1", "At the fair", 1000, RecordingRequest(RecordKind.INTERVIEW, "Pilot", "en", null, anna.id, null))
            // The analysis gives an age with a quote and a time; the screen offers it as a
            // suggestion for the respondent linked to i1.
            interviews.saveInterview("i1", InterviewJson.parseInterview("{\"respondent\": {\"name\": \"Anna\", \"age\": {\"value\": \"34\", \"quote\": \"I am 34\", \"time\": \"0:40\"}}}"), "en", "gemini")
        }
        // it.b carries the interview's title.
        assertEquals(listOf("At the fair"), await(screen.interviews) { it.isNotEmpty() }.map { it.b })
        val suggestion = await(screen.suggestions) { it.isNotEmpty() }.single()
        // The evidence is shown as the quote in «» followed by the bracketed time.
        assertEquals(listOf(RespondentField.AGE, "34", "«I am 34» [0:40]"), listOf(suggestion.field.field, suggestion.suggested, suggestion.evidence))

        // Accepting writes the age into the respondent and removes the suggestion.
        screen.accept(suggestion)
        assertEquals("34", await(screen.respondent) { it?.age != null }!!.age)
        assertEquals(emptyList<FieldSuggestion>(), await(screen.suggestions) { it.isEmpty() })
    }

    @Test
    fun aProjectWithTwoAnalysedInterviewsShowsBothOnItsMap() {
        runBlocking {
            val bea = interviews.saveRespondent(RespondentModel("", "Bea", null, null, null, null, null, null, null, emptyList(), null, 0, 0, null))
            // Two interviews are in Pilot, one linked to Bea and one without a respondent, and one
            // is in Other.
            for ((id, project, respondent) in listOf(Triple("i1", "Pilot", bea.id), Triple("i2", "Pilot", null), Triple("i3", "Other", null))) {
                lectures.createRecording(id, "Talk $id", 1000, RecordingRequest(RecordKind.INTERVIEW, project, "en", null, respondent, null))
                interviews.saveInterview(id, InterviewJson.parseInterview("{\"summary\": \"About $id\"}"), "en", "gemini")
            }
        }
        val map = ProjectMapViewModel(SavedStateHandle(mapOf("project" to "Pilot")), interviews)

        // Only the Pilot interviews are shown; the wait ends once both are there.
        val shown = await(map.interviews) { it.size == 2 }
        // The order is i1, then i2, and respondentName is null when no respondent is linked.
        assertEquals(listOf("i1" to "Bea", "i2" to null), shown.map { it.lectureId to it.respondentName })
        assertEquals(listOf("About i1", "About i2"), shown.map { it.result!!.summary })
    }
}

