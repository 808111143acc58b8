/*
 * Draws the storage section as a composable. It reads the view model's stats as state and runs an
 * effect that calls start when it begins and stop when it is cancelled. It then lays out a column
 * with the title, the four figures when known, and the clear-caches button.
 */
package unnamed

import android.text.format.Formatter
import com.jalteno.app.R

/**
 * The settings screen's storage section: what the recordings, caches and database take and what
 * is free, and the action that clears the caches. The figures are checked while it is shown.
 */
class StorageSection(private val viewModel: StorageViewModel) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startRestartGroup(0x53544f52)
        val context = c.context
        // stats is null until the first check finishes, and then only the title and the button are
        // drawn.
        val stats = ComposeRuntime.collectAsState(viewModel.stats, c).value as StorageStats?
        InterviewUi.launchedEffect(c, viewModel) {
            viewModel.start()
            try {
                // awaitCancellation suspends until the effect is cancelled, so stop in the finally
                // block runs exactly then.
                kotlinx.coroutines.awaitCancellation()
            } finally {
                viewModel.stop()
            }
        }
        InterviewUi.column(c, Modifiers.FILL_MAX_WIDTH, 4f) {
            InterviewUi.text(c, context.getString(R.string.settings_storage), InterviewUi.typography(c).h)
            if (stats != null) {
                // The two branches open different replace groups, 1 and 2, so the composer keeps
                // the figure texts apart from the empty branch when stats changes between null and
                // a value.
                c.startReplaceGroup(1)
                // Writes the bytes in the device locale's short form; for example, 1536000 bytes
                // show as about 1.5 MB.
                fun size(bytes: Long) = Formatter.formatShortFileSize(context, bytes)
                InterviewUi.text(c, context.getString(R.string.storage_recordings, size(stats.recordingsBytes)), null)
                InterviewUi.text(c, context.getString(R.string.storage_caches, size(stats.cacheBytes)), null)
                InterviewUi.text(c, context.getString(R.string.storage_database, size(stats.databaseBytes)), null)
                InterviewUi.text(c, context.getString(R.string.storage_free, size(stats.freeBytes)), null)
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(2)
                c.endReplaceGroup()
            }
            InterviewUi.textButton(c, context.getString(R.string.storage_clear_caches)) { viewModel.clearCaches() }
        }
        c.endRestartGroup()
        return Unit
    }
}
