/*
 * Draws one lecture's detail screen as a composable function object. It collects the view model's
 * state, copies it into remembered state cells, and then draws the title, the action rows, the
 * dialogs and TranscriptScreen from those cells. The view model's one-off events are handled in a
 * launched effect keyed on the view model; they show toasts, start a share or leave through
 * onBack. Whether a dialog is open lives only in the cells: non-null rename text, a picked line
 * with a speaker, or a true flag. Each branch opens and closes its own composer group, keyed so
 * the composer can tell the branches apart.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.jalteno.app.R

/**
 * The lecture screen (LectureRoute): its actions in rows that fit a phone's width (copy the
 * transcript, share the audio; export Markdown, rename, delete; for an interview also record a
 * further part, shown by the record screen through [onRecordPart], and add photos, listed below
 * them) above TranscriptScreen, which shows the lecture with its tabs; the rename and speaker
 * dialogs and the respondent page's pick and remove dialogs (its edit opens the respondent's
 * screen through [onOpenRespondent]); the view model's events (a share opens the chooser, a
 * delete goes back through [onBack]).
 */
class LectureScreen(
    private val viewModel: LectureDetailViewModel,
    private val onRecordPart: () -> Unit = {},
    private val onOpenRespondent: (String) -> Unit = {},
    private val onBack: () -> Unit,
) : (Any?, Any?) -> Any? {
    // The class implements the two-argument function type, so the composer arrives untyped and is
    // cast. The changed flags are not read.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // This restart group is closed by endRestartGroup at the end of invoke.
        c.startRestartGroup(0x4c454354)
        val context = c.context
        // A new state value recomposes the screen. The cast assumes the flow holds a
        // LectureDetailState.
        val state = ComposeRuntime.collectAsState(viewModel.state, c).value as LectureDetailState
        // Remembered, so the cells, including open dialogs and draft text, survive recompositions.
        val cells = InterviewUi.remember(c) { Cells() }
        // Keyed on the view model, so collection restarts only when the view model instance
        // changes. A ShareRequested without an intent is ignored. FLAG_ACTIVITY_NEW_TASK lets the
        // start work when the context is not an Activity.
        InterviewUi.launchedEffect(c, viewModel) {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is TextCopied -> Toast.makeText(context, R.string.lecture_copied, Toast.LENGTH_SHORT).show()
                    is ShareRequested -> event.intent?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                    is ExportFailed -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                    is Deleted -> onBack()
                }
            }
        }
        // Runs on every composition and copies the latest state into the cells that
        // TranscriptScreen reads.
        cells.update(state, viewModel)
        val lecture = state.lecture

        // This column is closed by endNode after TranscriptScreen, so the transcript sits inside
        // it below the title and actions.
        Nodes.layout(c, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), Modifiers.FILL_MAX_SIZE)
        if (lecture != null) {
            // Groups 1 and 7 separate the loaded and not-yet-loaded branches. The empty group 7
            // keeps the slot structure apart until the lecture arrives.
            c.startReplaceGroup(1)
            Nodes.text(c, lecture.title, Modifiers.padding(null, 20f, 16f, 20f, 4f), Colors.UNSPECIFIED, InterviewUi.typography(c).e, 0, 2, true, 2)
            actions(c) {
                action(c, 2, R.string.lecture_copy) { viewModel.copyTranscript() }
                action(c, 3, R.string.lecture_share_audio) { viewModel.shareAudio() }
            }
            actions(c) {
                action(c, 4, R.string.lecture_export) { viewModel.exportMarkdown() }
                // Setting the cell to the current title opens the rename dialog prefilled with it.
                action(c, 5, R.string.lecture_rename) { cells.renaming.value = lecture.title }
                action(c, 6, R.string.lecture_delete) { viewModel.delete() }
            }
            // Only interviews get the extra actions and the photo list.
            InterviewUi.optional(c, lecture.isInterview) { interviewActions(c) }
            // The dialogs are composed only while a lecture is loaded.
            dialogs(c, cells)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(7)
            c.endReplaceGroup()
        }
        val play = ClickBlock { viewModel.play() }
        val pause = ClickBlock { viewModel.pause() }
        // The lecture may still be null here. The null arguments fill slots this screen does not
        // use.
        TranscriptScreen(
            lecture, lecture?.isInterview == true, play, pause, viewModel, cells.segmentPicker, context, cells.pager,
            cells.entries, cells.segments, cells.speakers, cells.selection, cells.query, cells.title, cells.highlights,
            cells.metadata, cells.audio, cells.notes, null, null, cells.highlightPicker, null, null, cells.analysis,
            cells.respondent, cells.summary, null, cells.editDialog, cells.pickDialog, cells.removeDialog, cells.shareDialog,
            cells.answers,
        ).g(tr2(0f, 0f, 0f, 0f), c, 0)
        c.endNode()
        c.endRestartGroup()
        return Unit
    }

    /** A row of actions, as many as a phone's width holds. */
    private fun actions(c: Composer, content: () -> Unit) = InterviewUi.row(c, Modifiers.paddingSymmetric(null, 20f, 4f), 8f, content)

    // Each button gets its own replace group under the caller's key. The keys 2–6, 12 and 19 must
    // stay distinct within their row.
    private fun action(c: Composer, key: Int, label: Int, onClick: () -> Unit) {
        c.startReplaceGroup(key)
        InterviewUi.textButton(c, c.context.getString(label), onClick)
        c.endReplaceGroup()
    }

    /**
     * An interview's own actions: record a further part, and add photos (the images picked in the
     * system's picker); the names of its photos below them.
     */
    private fun interviewActions(c: Composer) {
        // The callback casts the picker's result to a list of URIs before passing it to addPhotos.
        val picker = ActivityResults.rememberLauncher(ResultContract(1), { uris: Any? ->
            @Suppress("UNCHECKED_CAST")
            viewModel.addPhotos(uris as List<Uri>)
        }, c)
        actions(c) {
            action(c, 12, R.string.lecture_record_part) { viewModel.recordPart(); onRecordPart() }
            // The picker is limited to image MIME types.
            action(c, 19, R.string.lecture_add_photo) { picker.launch(arrayOf("image/*")) }
        }
        @Suppress("UNCHECKED_CAST")
        val photos = ComposeRuntime.collectAsState(viewModel.photos, c).value as List<InterviewPhoto>?
        InterviewUi.column(c, Modifiers.paddingSymmetric(null, 20f, 0f), 4f) {
            for (photo in photos.orEmpty()) {
                // Each caption row is keyed by photo id, so a reordered list keeps each row with
                // its photo.
                c.startMovableGroup(18, photo.id)
                InterviewUi.text(c, photo.caption, InterviewUi.typography(c).k)
                c.endGroup()
            }
        }
    }

    /** The rename dialog (its text while open) and the speaker dialog (for the picked line's speaker). */
    private fun dialogs(c: Composer, cells: Cells) {
        // A null cell means the dialog is closed; otherwise the cell holds the text being edited.
        val title = cells.renaming.value as String?
        if (title != null) {
            c.startReplaceGroup(8)
            InterviewUi.textField(c, title, c.context.getString(R.string.lecture_rename)) { cells.renaming.value = it }
            InterviewUi.button(c, c.context.getString(android.R.string.ok), true, true) {
                // The rename uses the cell's latest text, not the value captured when the dialog
                // opened. Clearing the cell then closes the dialog. For example, editing "Lecture
                // 1" to "Physics" calls rename("Physics").
                viewModel.rename(cells.renaming.value as String)
                cells.renaming.value = null
            }
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(9)
            c.endReplaceGroup()
        }
        // The picked line is set by a tap on its speaker in the transcript. Only a line with a
        // speaker opens this dialog.
        val picked = cells.segmentPicker.value as SegmentEntity?
        val speaker = picked?.speakerId
        if (speaker != null) {
            c.startReplaceGroup(10)
            // A segment's speakerId is matched against both id and label. For example, "S2" finds
            // the speaker labelled S2.
            val entity = (cells.speakers.value as List<*>).filterIsInstance<SpeakerEntity>()
                .firstOrNull { it.id == speaker || it.label == speaker }
            // The field shows the draft first, then the speaker's display name, then the raw
            // speakerId.
            val name = cells.speakerName.value as String? ?: entity?.displayName ?: speaker
            InterviewUi.textField(c, name, c.context.getString(R.string.speaker_generic)) { cells.speakerName.value = it }
            InterviewUi.button(c, c.context.getString(android.R.string.ok), true, true) {
                // The speaker's id is used when it is found, otherwise the raw speakerId. Clearing
                // both cells drops the draft and closes the dialog.
                viewModel.renameSpeaker(entity?.id ?: speaker, name)
                cells.speakerName.value = null
                cells.segmentPicker.value = null
            }
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(11)
            c.endReplaceGroup()
        }
        respondentDialogs(c, cells)
    }

    /** The respondent page's pick (the respondents, one tap sets it) and remove (confirmed) dialogs; its edit. */
    private fun respondentDialogs(c: Composer, cells: Cells) {
        // The edit flag is a one-shot request. The effect clears it and opens the respondent's
        // screen, but only if a respondent is set; otherwise the flag is simply reset.
        val editing = cells.editDialog.value == true
        InterviewUi.launchedEffect(c, editing) {
            if (editing) {
                cells.editDialog.value = false
                (cells.respondent.value as RespondentModel?)?.let { onOpenRespondent(it.id) }
            }
        }
        // The key depends on the flag, so the open and the closed dialog occupy different groups.
        c.startReplaceGroup(if (cells.pickDialog.value == true) 13 else 14)
        if (cells.pickDialog.value == true) {
            @Suppress("UNCHECKED_CAST")
            val respondents = ComposeRuntime.collectAsState(viewModel.respondents, c).value as List<RespondentModel>?
            for (respondent in respondents.orEmpty()) {
                // Each respondent's button is keyed by its id.
                c.startMovableGroup(15, respondent.id)
                InterviewUi.textButton(c, respondent.name) {
                    // Picking passes the respondent's id; the remove dialog below passes null
                    // instead.
                    viewModel.renameLabel(respondent.id)
                    cells.pickDialog.value = false
                }
                c.endGroup()
            }
            InterviewUi.textButton(c, c.context.getString(R.string.dialog_cancel)) { cells.pickDialog.value = false }
        }
        c.endReplaceGroup()
        c.startReplaceGroup(if (cells.removeDialog.value == true) 16 else 17)
        if (cells.removeDialog.value == true) {
            InterviewUi.button(c, c.context.getString(android.R.string.ok), true, true) {
                // Only confirming removes; Cancel just clears the flag.
                viewModel.renameLabel(null)
                cells.removeDialog.value = false
            }
            InterviewUi.textButton(c, c.context.getString(R.string.dialog_cancel)) { cells.removeDialog.value = false }
        }
        c.endReplaceGroup()
    }

    /** The screen's remembered state cells, which TranscriptScreen reads. */
    private class Cells {
        /**
         * The initial values are what TranscriptScreen sees before the first update copies the
         * state in.
         */
        val pager = rt2(0)
        val segmentPicker: StateCell = StateCell.of(null)
        val highlightPicker: StateCell = StateCell.of(null)
        val renaming: StateCell = StateCell.of(null)
        val speakerName: StateCell = StateCell.of(null)
        val editDialog: StateCell = StateCell.of(false)
        val pickDialog: StateCell = StateCell.of(false)
        val removeDialog: StateCell = StateCell.of(false)
        val shareDialog: StateCell = StateCell.of(false)
        val notes = NoteRepository()
        val entries: StateCell = StateCell.of(emptyList<Any>())
        val segments: StateCell = StateCell.of(emptyList<Any>())
        val speakers: StateCell = StateCell.of(emptyList<Any>())
        val selection: StateCell = StateCell.of(WordSelection(false, 0L, 0L))
        val query: StateCell = StateCell.of("")
        val title: StateCell = StateCell.of("")
        val highlights: StateCell = StateCell.of(emptyList<Any>())
        val metadata: StateCell = StateCell.of(emptyMap<Any, Any>())
        val audio: StateCell = StateCell.of(AudioInfo(null, false, false, false, 0L, 0L))
        val analysis: StateCell = StateCell.of(null)
        val respondent: StateCell = StateCell.of(null)
        val summary: StateCell = StateCell.of(null)
        val answers: StateCell = StateCell.of(emptyList<Any>())

        /**
         * The view model arrives here as the player.
         */
        fun update(state: LectureDetailState, player: AudioPlayer) {
            set(entries, state.segments)
            set(segments, state.segments)
            set(speakers, state.speakers)
            set(title, state.lecture?.title ?: "")
            set(audio, state.audio)
            set(summary, state.summary?.let { Summary(it.markdown) })
            set(analysis, state.analysis)
            set(respondent, state.respondent)
            // The playback is read during composition, so the selection holds the position as of
            // this pass.
            val playback = player.playback
            set(selection, WordSelection(playback.isPlaying, playback.positionMs, playback.durationMs))
        }

        /**
         * The cell is written only when the value differs, so readers of unchanged cells are not
         * invalidated.
         */
        private fun set(cell: StateCell, value: Any?) {
            if (cell.value != value) cell.value = value
        }
    }
}
