/*
 * Runs the interview repositories over the app's tables on Robolectric. The tests cover saving
 * respondents, adding recorded parts, renaming speakers and storing analyses. Each test instance
 * opens its own AppTables and closes the database afterwards. Checks read the DAOs and the sync
 * metadata directly, where the dirty flag shows a row is pending.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterviewRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = AppTables(context)
    private val db = tables.db
    private val parts = tables.parts
    private val lectures = tables.lectures
    private val interviews = tables.interviews

    @After
    fun close() = db.close()

    /**
     * saveRespondent returns the stored model, and the tests use its id afterwards.
     */
    private fun respondent(id: String, name: String, tags: List<String>) = RespondentModel(
        id, name, "34", "f", "Riga", "Designer", null, null, null, tags, "Met at the fair", 0, 0, null,
    )

    /**
     * Creates an INTERVIEW recording at time 1000 in project "Pilot", linked to respondentId when
     * one is given.
     */
    private suspend fun interview(id: String, respondentId: String?) = lectures.createRecording(
        id, "Interview", 1000, RecordingRequest(RecordKind.INTERVIEW, "Pilot", "en", null, respondentId, null),
    )

    @Test
    fun aSavedRespondentAndAnAddedPartArePendingAndTheRespondentsFlowEmits() = runBlocking {
        // An unlimited buffer means the collector never suspends on send while the test sits
        // between receives.
        val names = Channel<List<String>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) { interviews.observeRespondents().collect { rows -> names.send(rows.map { it.name }) } }
        // The first emission is the empty list, before anything is saved.
        assertEquals(emptyList<String>(), names.receive())

        // The name and tags are padded, and one tag is blank.
        val saved = interviews.saveRespondent(respondent("", "  Anna ", listOf("pilot", " b2b ", "")))
        withTimeout(5000) {
            // Skips intermediate emissions until the trimmed name "Anna" arrives, bounded by the 5
            // s timeout.
            while (names.receive() != listOf("Anna")) continue
        }
        // runBlocking waits for its children, so without this cancel the test would never finish.
        collector.cancel()
        assertTrue(db.syncMetaDao.get("respondent", saved.id)!!.dirty)
        // Tags are trimmed and blank ones dropped: "pilot", " b2b ", "" give pilot, b2b.
        assertEquals(listOf("pilot", "b2b"), interviews.observeRespondents().first().single().tags)

        interview("i1", saved.id)
        // Completing a 60_000 ms recording adds one NEW part of that length and marks both the
        // part's file and the interview dirty.
        lectures.completeRecording("i1", 60_000)
        val part = db.interviewPartDao.getByInterview("i1").single()
        assertEquals(listOf("NEW", 60_000L), listOf(part.status, part.durationMs))
        assertTrue(db.syncMetaDao.get("file", part.id)!!.dirty)
        assertTrue(db.syncMetaDao.get("interview", "i1")!!.dirty)
    }

    @Test
    fun renamingASpeakerOfAnInterviewRewritesItsPartsTranscripts() = runBlocking {
        interview("i1", null)
        lectures.completeRecording("i1", 5_000)
        val part = db.interviewPartDao.getByInterview("i1").single()
        // The second segment has no speaker.
        lectures.saveChildSegments("i1", part.id, 0, arrayListOf(Segment(0, 2000, "i1:S1", "Hello"), Segment(2000, 4000, null, "Hi")))
        lectures.saveTasks(arrayListOf(TaskItem("i1:S1", "i1", "S1", "Speaker 1", null, 0)))
        parts.transcribeRecording(part.id)
        // Each line is prefixed with the speaker's task text, "Speaker 1"; a segment without a
        // speaker is written bare.
        assertEquals("Speaker 1: Hello\nHi", db.interviewPartDao.getById(part.id)!!.transcript)

        // Renaming the task rewrites transcripts already stored on the interview's parts.
        lectures.updateTaskText("i1:S1", "Anna")

        assertEquals("Anna: Hello\nHi", db.interviewPartDao.getById(part.id)!!.transcript)
    }

    @Test
    fun savingARespondentAgainKeepsItsCreationTimeAndPhoto() = runBlocking {
        val saved = interviews.saveRespondent(respondent("", "Anna", emptyList()))
        // The photo is set directly through the DAO, outside saveRespondent.
        db.respondentDao.updatePhoto("photo-1", saved.id)
        val stored = interviews.observeRespondent(saved.id).first()!!

        // The new model asks to clear the photo and set createdAt to 5; saving ignores both.
        interviews.saveRespondent(stored.copy(name = "Anna B", photoId = null, createdAt = 5))

        val again = interviews.observeRespondent(saved.id).first()!!
        // Only the name and updatedAt differ from the stored row, so createdAt is kept.
        assertEquals(stored.copy(name = "Anna B", updatedAt = again.updatedAt), again)
        assertEquals("photo-1", again.photoId)
    }

    @Test
    fun anAnalysedInterviewShowsOnTheProjectMapWithItsRespondentsName() = runBlocking {
        val anna = interviews.saveRespondent(respondent("", "Anna", emptyList()))
        interview("i1", anna.id)
        // The answer is fenced JSON with snake_case keys and a bracketed time.
        val analysis = InterviewJson.parseInterview(
            "```json\n{\"summary\": \"Talks about pricing\", \"pains\": [\"Too expensive\"], " +
                "\"interview_flow\": {\"stages\": [{\"stage\": \"INTRO\", \"present\": true, \"time\": \"[0:05]\"}]}}\n```"
        )

        interviews.saveInterview("i1", analysis, "en", "gemini")

        val row = interviews.observeAnalyses().first().single()
        // The row takes its course from the recording's project, and its respondent from the
        // recording.
        assertEquals(listOf("i1", "Pilot", anna.id), listOf(row.lectureId, row.course, row.respondentId))
        assertEquals(analysis, row.result)
        val summary = interviews.resolveNames(arrayListOf(row)) as List<*>
        // resolveNames adds the respondent's name from the respondents table.
        assertEquals(InterviewSummary("i1", analysis, "Anna"), summary.single())
        // The bracketed "[0:05]" is stored without brackets.
        assertEquals("0:05", row.result!!.interviewFlow.stages.single().time)
    }
}
