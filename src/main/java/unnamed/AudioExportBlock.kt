/*
 * Writes a lecture as a Markdown file in the cache's exports folder and asks to share it. A
 * failure sends an export-failed event instead.
 */
package unnamed

import com.jalteno.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lecture screen's export (JobStarter): writes the lecture in [format] to cache/exports (kept a
 * day, see CleanupCacheCoroutine) and offers the file to share; a failure becomes ExportFailed.
 */
class AudioExportBlock(
    private val player: AudioPlayer,
    private val format: ExportFormat,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = player as LectureDetailViewModel
        // With no lecture loaded, nothing is written and no event is sent.
        val lecture = viewModel.state.value.lecture ?: return
        val result = runCatching {
            // The file work runs on the IO dispatcher. A second export with the same name
            // overwrites the first.
            withContext(Dispatchers.IO) {
                val dir = File(viewModel.context.cacheDir, "exports").apply { mkdirs() }
                // Characters not allowed in file names become underscores, so "A/B: Notes" gives
                // "A_B_ Notes". A title that trims to empty falls back to the lecture id.
                val name = lecture.title.replace(Regex("[\\\\/:*?\"<>|\\n]"), "_").trim().ifEmpty { lecture.id }
                val file = File(dir, "$name.md")
                file.writeText(viewModel.sharer.markdown(lecture))
                file
            }
        }
        // The error's message fills the string's argument, or empty text when there is none. The
        // return keeps Exported and ShareRequested from being sent.
        val file = result.getOrElse { error ->
            viewModel.events.send(ExportFailed(viewModel.context.getString(R.string.lecture_export_failed, error.message ?: "")))
            return
        }
        viewModel.events.send(Exported(file))
        viewModel.events.send(ShareRequested(viewModel.sharer.shareIntent(file, "text/markdown", lecture.title)))
    }
}
