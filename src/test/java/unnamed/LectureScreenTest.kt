package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lecture screen over a lecture stored through the repository: its summary, its transcript, its player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LectureScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = AppTables(context)
    private val db = tables.db
    private val repository = tables.lectures

    @After
    fun close() = db.close()

    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theLectureScreenShowsTheStoredSummaryThenTheTranscriptWhoseLinePlaysFromItsTime() {
        runBlocking {
            val audio = repository.createRecording("a", "Linear algebra", 1000, RecordingRequest(RecordKind.LECTURE, null, null, null, null, null))
            javaClass.getResourceAsStream("/media/lecture.m4a")!!.use { input -> audio.outputStream().use { input.copyTo(it) } }
            repository.completeRecording("a", 4000)
            repository.saveSegments("a", 0, arrayListOf(Segment(2000, 4000, "a:S1", "Eigenvalues of a symmetric matrix are real")))
            repository.saveTasks(arrayListOf(TaskItem("a:S1", "a", "S1", "Speaker 1", null, 0)))
            repository.saveSummaryRecord(SummaryRecord("a", "## Key points\n\n- **Eigenvalues** are real", "en", "gemini", 1000))
            repository.updateStatus("a", LectureStatus.DONE, null, null)
        }
        val viewModel = LectureDetailViewModel(context, repository, tables.interviews, "a")
        val view = ComposeView(context)
        view.setContent(LectureScreen(viewModel) {})
        view.composeNow()

        // the summary tab first: the stored summary as Markdown
        until { "Key points" in texts(view) && "Eigenvalues are real" in texts(view) }
        assertTrue(texts(view).none { it.contains("symmetric matrix") })

        // the transcript tab: the stored line with its time and speaker
        (find(view, "Transcript")!!).performClick()
        until { "Eigenvalues of a symmetric matrix are real" in texts(view) && "[0:02] Speaker 1" in texts(view) }

        // a tap on the line plays the recording from its time
        (find(view, "Eigenvalues of a symmetric matrix are real")!!.parent as View).performClick()
        assertTrue(viewModel.playback.isPlaying)
        assertTrue(viewModel.playback.positionMs >= 2000)
    }
}
