package unnamed

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The import entry of a screen, as og.kt kind 5 runs an import of picked files through it
 * (`LectureTaskCoroutine(controller, uris, 5)`, with the URIs the picker gave: ResultContract kind
 * 1): the importer, where the files go ([targetId]: an interview's id for new parts of it, null for
 * new lectures), and where an import that failed is reported.
 */
interface AudioImportController {
    val importer: AudioImporter
    val targetId: String?

    /** [message] is import_unsupported (no [detail]) or import_failed (the failure's [detail]). */
    fun reportError(@StringRes message: Int, detail: String?)
}

/** A failed import as a screen shows it: the string and its argument. */
data class ImportFailure(@StringRes val message: Int, val detail: String?)

/** The lecture list's import entry: each picked file becomes a lecture; failures are told on [failures]. */
class LectureImports(override val importer: AudioImporter) : AudioImportController {
    override val targetId: String? = null

    private val reported = MutableSharedFlow<ImportFailure>(extraBufferCapacity = 16)
    val failures: SharedFlow<ImportFailure> = reported

    override fun reportError(message: Int, detail: String?) {
        reported.tryEmit(ImportFailure(message, detail))
    }
}
