/*
 * Draws the lecture list as one restartable composable whose begin and end calls on the composer
 * must pair exactly. It first collects the view model's tab flag, query and items, and the import
 * failures when an import helper exists. It then lays out an outer padded column holding the tab
 * buttons, the search field, two button rows, an optional failure line and an inner scrolling
 * column of items. Taps go back through the constructor's callbacks. Tab, query and import changes
 * go to the view model, which is the source of every value shown.
 */
package unnamed

import android.content.Context
import com.jalteno.app.R

/**
 * The lecture list (LecturesRoute): a switch between lectures and interviews, a search field, the
 * entries to record, to import audio files (the system picker, ResultContract kind 1; a failed
 * import is told below) and to a new interview, a row with the entries to the respondents and to
 * the settings, then the
 * items newest first (title; date, duration and status). Tapping an item opens it.
 */
class LecturesScreen(
    private val viewModel: LectureListViewModel,
    private val onOpenLecture: (String) -> Unit,
    private val onRecord: () -> Unit,
    private val onNewInterview: () -> Unit,
    private val onRespondents: () -> Unit,
    private val onSettings: () -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A composer of any other type fails here with a ClassCastException before any group is
        // opened.
        val c = composer as Composer
        c.startRestartGroup(0x1ec7)
        val context = c.context
        val interviews = ComposeRuntime.collectAsState(viewModel.showInterviews, c).value as Boolean
        val query = ComposeRuntime.collectAsState(viewModel.query, c).value as String
        @Suppress("UNCHECKED_CAST")
        val items = ComposeRuntime.collectAsState(viewModel.items, c).value as List<LectureInfo>
        // When the view model has no import helper, nothing is collected and failure stays null,
        // so no failure line is drawn.
        val failure = viewModel.imports?.let { ComposeRuntime.collectAsState(it.failures, c).value as ImportFailure? }
        // The picker's result is cast to a list of Uri and passed whole to importAudio; the
        // launcher is remembered so it survives recomposition.
        val picker = ActivityResults.rememberLauncher(ResultContract(1), { uris: Any? ->
            @Suppress("UNCHECKED_CAST")
            viewModel.importAudio(uris as List<android.net.Uri>)
        }, c)

        // The outer column opened here is closed by the second endNode at the end of the method;
        // the scrolling column opened further down is closed by the first.
        Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.padding(Modifiers.FILL_MAX_SIZE, 16f))
        InterviewUi.row(c, null, 8f) {
            button(c, 1, R.string.lectures_tab_lectures) { viewModel.setShowInterviews(false) }
            button(c, 2, R.string.lectures_tab_interviews) { viewModel.setShowInterviews(true) }
        }
        OutlinedTextFieldKt.outlinedTextField(
            query, { text: String -> viewModel.setQuery(text); Unit }, Modifiers.FILL_MAX_WIDTH, true, false, null,
            TextContent(context.getString(R.string.lectures_search)), null, null, null, null, null, null, true, 1, 1, null, null,
            c, 0, 0, 0,
        )
        InterviewUi.row(c, null, 8f) {
            button(c, 3, R.string.lectures_record) { onRecord() }
            // The picker is launched with a single MIME filter that accepts any audio type.
            button(c, 10, R.string.lectures_import) { picker.launch(arrayOf("audio/*")) }
            button(c, 4, R.string.lectures_new_interview) { onNewInterview() }
        }
        InterviewUi.row(c, null, 8f) {
            button(c, 5, R.string.lectures_respondents) { onRespondents() }
            button(c, 6, R.string.lectures_settings) { onSettings() }
        }
        // The group key differs with and without a failure (11 or 12), so showing or hiding the
        // message switches groups instead of shifting the slots that follow.
        c.startReplaceGroup(if (failure != null) 11 else 12)
        // The failure's message is a string resource, formatted with its detail as the argument.
        if (failure != null) Nodes.text(c, context.getString(failure.message, failure.detail), null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
        c.endReplaceGroup()
        Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.verticalScroll(Modifiers.FILL_MAX_WIDTH))
        // An empty list, including one emptied by the search query, shows a single placeholder
        // text in its own group (key 7).
        if (items.isEmpty()) {
            c.startReplaceGroup(7)
            Nodes.text(c, context.getString(R.string.lectures_empty), null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(8)
            for (item in items) {
                // Each row sits in a movable group keyed by the item's id, so a row's state
                // follows its item when the newest-first order changes.
                c.startMovableGroup(9, item.id)
                Nodes.layout(
                    c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START),
                    Modifiers.clickable(Modifiers.paddingSymmetric(Modifiers.FILL_MAX_WIDTH, 0f, 8f), true) { onOpenLecture(item.id); Unit },
                )
                Nodes.text(c, item.title, null, Colors.UNSPECIFIED, null, 0, 2, true, 2)
                Nodes.text(c, line(context, item), null, Colors.UNSPECIFIED, null, 0, 2, true, 1)
                // Closes the row's column; the next call closes its movable group.
                c.endNode()
                c.endGroup()
            }
            c.endReplaceGroup()
        }
        c.endNode()
        c.endNode()
        c.endRestartGroup()
        return Unit
    }

    /**
     * Wraps one button in a replace group under the given key; the keys 1 to 6 and 10 passed in
     * are distinct, so the buttons keep their slots apart.
     */
    private fun button(c: Composer, key: Int, label: Int, onClick: () -> Unit) {
        c.startReplaceGroup(key)
        Buttons.button(onClick, null, true, null, null, null, TextContent(c.context.getString(label)), c, 0, 0)
        c.endReplaceGroup()
    }

    companion object {
        /** "date · duration · status" for an item. */
        @JvmStatic
        fun line(context: Context, item: LectureInfo): String {
            // Joins three parts with " · ": a title derived from the start time, the duration
            // formatted by LectureSharer.formatClock, and the localized status label.
            return defaultTitle(context, item.startTime) + " · " + LectureSharer.formatClock(item.durationMs) + " · " + context.getString(statusLabel(item.status))
        }

        @JvmStatic
        fun statusLabel(status: LectureStatus): Int = when (status) {
            LectureStatus.RECORDING -> R.string.status_recording
            LectureStatus.PROCESSING -> R.string.status_processing
            LectureStatus.RECORDED -> R.string.status_recorded
            LectureStatus.DONE -> R.string.status_done
            LectureStatus.ERROR -> R.string.status_error
        }
    }
}

/** A composable slot showing [text] (a button's or a field's label). */
class TextContent(private val text: String) : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {
    /**
     * The scoped form ignores its scope and draws the same text as the plain form.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        Nodes.text(composer as Composer, text, null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
        return Unit
    }
}
