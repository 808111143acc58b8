package unnamed

import android.app.Application
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun theLectureScreenShowsTheStoredSummaryThenTheTranscriptWhoseLinePlaysFromItsTime() {
        runBlocking {
            repository.storeDone(
                "a", "Linear algebra", 1000, "## Key points\n\n- **Eigenvalues** are real",
                Segment(2000, 4000, "a:S1", "Eigenvalues of a symmetric matrix are real"),
            )
        }
        val viewModel = LectureDetailViewModel(context, repository, tables.interviews, "a")
        val view = ComposeView(context)
        view.setContent(LectureScreen(viewModel) {})
        view.composeNow()

        // the summary tab first: the stored summary as Markdown
        idleUntil { "Key points" in texts(view) && "Eigenvalues are real" in texts(view) }
        assertTrue(texts(view).none { it.contains("symmetric matrix") })

        // the transcript tab: the stored line with its time and speaker
        (find(view, "Transcript")!!).performClick()
        idleUntil { "Eigenvalues of a symmetric matrix are real" in texts(view) && "[0:02] Speaker 1" in texts(view) }

        // a tap on the line plays the recording from its time
        (find(view, "Eigenvalues of a symmetric matrix are real")!!.parent as View).performClick()
        assertTrue(viewModel.playback.isPlaying)
        assertTrue(viewModel.playback.positionMs >= 2000)
    }
}
