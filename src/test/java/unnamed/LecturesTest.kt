/*
 * Drives the lecture list screen and the lecture detail view model over lectures written with
 * storeDone. The list is composed into a ComposeView, and the tests wait with idleUntil, which
 * runs the main looper, until the expected texts appear. The detail model loads asynchronously;
 * its actions report one-shot events on its events channel, and event reads them in the order they
 * were sent.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import java.io.File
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

/** The lecture list and the lecture screen's actions, over lectures stored through the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LecturesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = AppTables(context)
    private val db = tables.db
    private val repository = tables.lectures
    private val interviews = tables.interviews
    /**
     * The list screen's open callback appends each lecture id it is asked to open.
     */
    private val opened = ArrayList<String>()

    @After
    fun close() = db.close()

    private fun store(id: String, title: String, createdAt: Long, transcript: String) = runBlocking {
        // The line starts at 65000 ms, which is 65 s, shown as [1:05] in the copied and exported
        // text.
        repository.storeDone(id, title, createdAt, "## Key points\n\n- **$title** basics", Segment(65000, 69000, "$id:S1", transcript))
    }

    private fun listScreen(viewModel: LectureListViewModel): ComposeView {
        val view = ComposeView(context)
        // Only the open callback records anything; the other four do nothing.
        view.setContent(LecturesScreen(viewModel, { opened.add(it) }, {}, {}, {}, {}))
        view.composeNow()
        return view
    }

    private fun detail(id: String): LectureDetailViewModel {
        val viewModel = LectureDetailViewModel(context, repository, interviews, id)
        // Waits until both the lecture and its segments are loaded, so the actions below work on
        // full data.
        idleUntil { viewModel.state.value.lecture != null && viewModel.state.value.segments.isNotEmpty() }
        return viewModel
    }

    private fun event(viewModel: LectureDetailViewModel): Any = runBlocking {
        var next: Any? = null
        // tryReceive never suspends, so the looper keeps running between polls until an event
        // arrives.
        idleUntil { next = viewModel.events.tryReceive().getOrNull(); next != null }
        next!!
    }

    @Test
    fun theListShowsBothStoredLecturesAndASearchForAWordOfOneTranscriptShowsOnlyIt() {
        store("a", "Linear algebra", 1000, "Eigenvalues of a symmetric matrix are real")
        store("b", "Roman history", 2000, "The empire fell in the west")
        val view = listScreen(LectureListViewModel(context, repository))
        idleUntil { texts(view).containsAll(listOf("Linear algebra", "Roman history")) }

        // The search field is the first EditText in the list screen.
        val field = find(view) { it is EditText } as EditText
        field.setText("eigenval")
        idleUntil { "Linear algebra" in texts(view) && "Roman history" !in texts(view) }

        // The tap goes to the title's parent, the row that handles clicks.
        find(view, "Linear algebra")!!.let { title ->
            (title.parent as View).performClick()
        }
        assertEquals(listOf("a"), opened)
    }

    @Test
    fun renamingThenDeletingALectureShowsInTheList() {
        store("a", "Linear algebra", 1000, "Eigenvalues")
        store("b", "Roman history", 2000, "The empire")
        val view = listScreen(LectureListViewModel(context, repository))
        idleUntil { texts(view).containsAll(listOf("Linear algebra", "Roman history")) }
        val viewModel = detail("a")
        // Taken before deletion so the test can check that the file is gone afterwards.
        val audio = File(viewModel.state.value.lecture!!.audioPath)
        // A chunk directory for a with one file in it; deleting the lecture must remove it too.
        val chunks = File(context.cacheDir, "chunks/a").apply { mkdirs(); File(this, "0.m4a").writeText("x") }

        viewModel.rename("Matrices")
        // The list picks up the new title without being told, because it observes the stored
        // lectures.
        idleUntil { "Matrices" in texts(view) && "Linear algebra" !in texts(view) }

        viewModel.delete()
        // Deletion reports Deleted before the list changes.
        assertEquals(Deleted, event(viewModel))
        idleUntil { "Matrices" !in texts(view) && "Roman history" in texts(view) }
        assertFalse(audio.exists())
        assertFalse(chunks.exists())
        runBlocking {
            assertNull(repository.findLecture("a"))
            assertTrue(repository.loadSegments("a").isEmpty())
            assertNull(repository.findSummaryRecord("a"))
        }
    }

    @Test
    fun copyPutsTheTranscriptOnTheClipboard() {
        store("a", "Linear algebra", 1000, "Eigenvalues of a symmetric matrix are real")
        val viewModel = detail("a")

        viewModel.copyTranscript()
        assertEquals(TextCopied, event(viewModel))
        val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The speaker id "a:S1" is shown as "Speaker 1", and each line reads "[m:ss] speaker:
        // text"; the clip label is the lecture title.
        assertEquals("[1:05] Speaker 1: Eigenvalues of a symmetric matrix are real", clip.getItemAt(0).text.toString())
        assertEquals("Linear algebra", clip.description.label.toString())
    }

    @Test
    fun exportWritesTheMarkdownFileAndOffersItToShare() {
        store("a", "Linear algebra", 1000, "Eigenvalues of a symmetric matrix are real")
        val viewModel = detail("a")

        viewModel.exportMarkdown()
        val file = (event(viewModel) as Exported).file
        // The export is named after the title and stored under cacheDir/exports.
        assertEquals(File(context.cacheDir, "exports/Linear algebra.md"), file)
        val text = file.readText()
        assertTrue(text, text.startsWith("# Linear algebra\n"))
        assertTrue(text, "## Key points\n\n- **Linear algebra** basics" in text)
        assertTrue(text, "[1:05] Speaker 1: Eigenvalues of a symmetric matrix are real" in text)

        // The share request is the second event, after Exported.
        val chooser = (event(viewModel) as ShareRequested).intent!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A content URI with a read grant, so the app that receives it can open the file.
        assertEquals("content", uri.scheme)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
