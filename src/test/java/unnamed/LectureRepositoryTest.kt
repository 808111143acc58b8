/*
 * Tests the lecture repository over the app's database. Each test stores lectures through a helper
 * that writes a recording, one transcript segment, one speaker task and a summary. It then checks
 * search, an observed search, renaming a speaker and deleting a lecture. Searches read the first
 * emission of searchLectures and keep only the ids.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LectureRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = AppTables(context)
    private val db = tables.db
    private val repository = tables.lectures

    @After
    fun close() = db.close()

    /**
     * The segment's speaker "$id:S1" is the task id, which links the line to its speaker; the
     * summary text includes the title, and the delete test searches on it.
     */
    private suspend fun lecture(id: String, title: String, createdAt: Long, transcript: String) {
        repository.createRecording(id, title, createdAt, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
        repository.saveSegments(id, 0, arrayListOf(Segment(0, 4000, "$id:S1", transcript)))
        repository.saveTasks(arrayListOf(TaskItem("$id:S1", id, "S1", "Speaker 1", null, 0)))
        repository.saveSummaryRecord(SummaryRecord(id, "Summary of $title", "en", "gemini", createdAt))
    }

    /**
     * The first emission is the current result; the ids keep the repository's order.
     */
    private suspend fun search(text: String) = repository.searchLectures(text, RecordKind.LECTURE).first().map { it.id }

    @Test
    fun searchFindsTheLectureByAWordOfItsTranscriptOnly() = runBlocking {
        lecture("a", "Linear algebra", 1000, "Eigenvalues of a symmetric matrix are real")
        lecture("b", "History", 2000, "The Roman empire fell")

        // A word prefix matches regardless of case: "eigenval" finds only a, and "ROMAN" finds
        // only b.
        assertEquals(listOf("a"), search("eigenval"))
        assertEquals(listOf("b"), search("ROMAN"))
        // a blank search lists every lecture of the kind, newest first
        assertEquals(listOf("b", "a"), search("  "))
        val segment = repository.loadSegments("a").single()
        assertEquals("a:S1" to "Eigenvalues of a symmetric matrix are real", segment.speaker to segment.text)
    }

    @Test
    fun anObservedSearchEmitsAgainAfterAWrite() = runBlocking {
        lecture("a", "Linear algebra", 1000, "Eigenvalues of a symmetric matrix")
        // With an unlimited channel, the collector on the IO dispatcher never suspends on send.
        val emissions = Channel<List<String>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) {
            repository.searchLectures("matrix", RecordKind.LECTURE).collect { rows -> emissions.send(rows.map { it.id }) }
        }
        // The first emission comes from the data stored before any further write.
        assertEquals(listOf("a"), emissions.receive())

        lecture("c", "Numerics", 3000, "Sparse matrix solvers")
        withTimeout(5000) {
            // Skips intermediate emissions until c (created at 3000) leads a; after 5 s
            // withTimeout fails the test.
            while (emissions.receive() != listOf("c", "a")) continue
        }
        // runBlocking waits for its child coroutines, so without this cancel the endless
        // collection would keep the test from finishing.
        collector.cancel()
    }

    @Test
    fun renamingASpeakerShowsInTheLecturesSpeakers() = runBlocking {
        lecture("a", "Linear algebra", 1000, "Eigenvalues")

        // Surrounding spaces are trimmed from the stored name.
        repository.updateTaskText("a:S1", "  Dr. Smith ")
        assertEquals(listOf("Dr. Smith"), repository.findTasks("a").map { it.displayName })
        // a blank name keeps the old one
        repository.updateTaskText("a:S1", " ")
        assertEquals(listOf("Dr. Smith"), repository.findTasks("a").map { it.displayName })
    }

    @Test
    fun deletingALectureRemovesItsRowsAndItsSearchEntries() = runBlocking {
        lecture("a", "Linear algebra", 1000, "Eigenvalues of a matrix")
        lecture("b", "History", 2000, "The Roman empire")
        db.chunkProgressDao.upsert(ChunkProgress(0, "a", "TRANSCRIBED", "{}"))
        // Writes a real file at the lecture's audio path, so the deletion has a file to remove.
        val audio = File(repository.findLecture("a")!!.audioPath).apply { writeText("audio") }

        repository.deleteLecture("a")

        assertTrue(repository.loadSegments("a").isEmpty())
        assertTrue(repository.findTasks("a").isEmpty())
        assertNull(repository.findSummaryRecord("a"))
        assertTrue(repository.loadRecordingParts("a").isEmpty())
        assertEquals(emptyList<String>(), search("eigenvalues"))
        assertEquals(emptyList<String>(), search("algebra"))
        // Only b's summary text still matches "summary", so a's search entries went with it.
        assertEquals(listOf("b"), search("summary"))
        assertEquals(listOf("b"), search("roman"))
        assertEquals(1, repository.findTasks("b").size)
        // the lecture itself goes from the list, with its audio
        assertEquals(listOf("b"), search(" "))
        assertFalse(audio.exists())
    }
}
