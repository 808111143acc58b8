package unnamed

/**
 * The new interview as the editor (NewInterviewRoute) has it so far: title, project (the
 * lecture's course), interview guide, language, transcription hints and respondent.
 */
data class InterviewEditorState(
    @JvmField val title: String = "",
    @JvmField val project: String = "",
    @JvmField val guide: String = "",
    @JvmField val language: String = "ru",
    @JvmField val hints: String = "",
    @JvmField val respondentId: String? = null,
)

/** What the interview editor tells its screen once: the record screen may open, an import ended. */
sealed class EditorEvent {
    /** The record screen's prefill is set; the record screen opens for the interview. */
    object Opened : EditorEvent()

    /** The imported interview [lectureId] is created. */
    class Imported(@JvmField val lectureId: String) : EditorEvent()

    /** A picked file held no audio the app reads. */
    object ImportUnsupported : EditorEvent()

    /** An import failed with [message]. */
    class ImportFailed(@JvmField val message: String) : EditorEvent()
}

/** The editor's work in progress: idle, or importing files. */
enum class EditorStatus { IDLE, IMPORTING }

/** The languages the editor offers by name; any other is entered as text. */
object Languages {
    @JvmField
    val known: List<String> = listOf("ru", "en", "auto")
}
