package unnamed

import android.net.Uri
import com.jalteno.app.R
import kotlinx.coroutines.CoroutineScope

// The compiled lambdas of the interview editor (AppUtils.interviewEditorScreen), each under the
// name and kind the screen constructs it with.

/** rememberSaveable's initial value of the editor's three dialog flags (kinds 24, 25, 26): closed. */
class StateInitializers(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = StateCell.of(false)
}

/** The audio picker's result (kind 5): the picked files are imported into a new interview. */
class EditorCallbacks(private val model: InterviewEditorViewModel, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        val uris = result as List<Uri>? ?: emptyList()
        if (uris.isNotEmpty()) model.importAudio(uris)
        return kotlin.Unit
    }
}

/**
 * The editor's LaunchedEffect (kind 3): the view model's events, each once: the prefill is set
 * ([onOpened] opens the record screen), an import made an interview ([onResult] with its id), an
 * import failed (a snackbar with [unsupportedMessage], or [failedMessage] followed by the reason).
 */
class EffectBlocks(
    private val model: InterviewEditorViewModel,
    private val onOpened: Function0<Any?>,
    private val onResult: Function1<Any?, Any?>,
    private val hostState: SnackbarHostState,
    private val unsupportedMessage: String,
    private val failedMessage: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.events.collect { event ->
            when (event) {
                EditorEvent.Opened -> onOpened.invoke()
                is EditorEvent.Imported -> onResult.invoke(event.lectureId)
                EditorEvent.ImportUnsupported -> hostState.showSnackbar(unsupportedMessage)
                is EditorEvent.ImportFailed -> hostState.showSnackbar(failedMessage + event.message)
            }
        }
    }
}

/** The editor's top bar (kind 5): back, and the screen's title. */
class TopBarContent(private val onBack: Function0<Any?>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        InterviewUi.row(c, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 8f), 8f) {
            InterviewUi.textButton(c, c.context.getString(R.string.action_back)) { onBack.invoke() }
            InterviewUi.text(c, c.context.getString(R.string.interview_new_title), InterviewUi.typography(c).h)
        }
        return kotlin.Unit
    }
}

/** The scaffold's snackbar host (kind 1) for [hostState]. */
class SnackbarHostContent(private val hostState: SnackbarHostState, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtils.snackbarHost(hostState, EmptyModifier.INSTANCE, SnackbarSingletons.defaultSnackbarContent, composer as Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The editor's body: the title, the project (the picker opens on it), the guide, the language
 * (one of the known ones in a row, or below it another typed in), the hints, and the two ways on: record, or
 * import audio files.
 */
class EditorContent(
    private val model: InterviewEditorViewModel,
    private val launcher: ResultLauncher,
    private val uiState: StateCell,
    private val showLanguageDialog: MutableState,
    private val statusState: StateCell,
    private val choicesState: StateCell,
    private val showPicker: MutableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val context = c.context
        val state = uiState.value as InterviewEditorState
        val idle = statusState.value == EditorStatus.IDLE
        val type = InterviewUi.typography(c)
        InterviewUi.column(c, Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE), 16f), 12f) {
            InterviewUi.textField(c, state.title, context.getString(R.string.interview_title_label)) { model.setTitle(it) }
            InterviewUi.text(c, context.getString(R.string.interview_project_label), type.k)
            val project = state.project.ifBlank { context.getString(R.string.not_set) }
            InterviewUi.button(c, project, false, true) { showPicker.value = true }
            InterviewUi.textField(c, state.guide, context.getString(R.string.interview_guide), singleLine = false) { model.setGuide(it) }
            InterviewUi.text(c, context.getString(R.string.interview_language_label), type.k)
            InterviewUi.row(c, null, 8f) {
                for (code in Languages.known) {
                    c.startMovableGroup(0x4c616e, code)
                    InterviewUi.button(c, languageLabel(c, code), state.language == code, true) { model.setLanguage(code) }
                    c.endGroup()
                }
            }
            val other = if (state.language in Languages.known) context.getString(R.string.language_other) else state.language
            InterviewUi.button(c, other, state.language !in Languages.known, true) { showLanguageDialog.value = true }
            InterviewUi.textField(c, state.hints, context.getString(R.string.interview_hints_label)) { model.setHints(it) }
            InterviewUi.row(c, null, 8f) {
                InterviewUi.button(c, context.getString(R.string.interview_record), true, idle) { model.record() }
                InterviewUi.button(c, context.getString(R.string.interview_import), false, idle) { launcher.launch("audio/*") }
            }
            InterviewUi.optional(c, !idle) { InterviewUi.text(c, context.getString(R.string.import_progress), type.k) }
        }
        return kotlin.Unit
    }

    private fun languageLabel(c: Composer, code: String): String = when (code) {
        "en" -> c.context.getString(R.string.language_english)
        "ru" -> c.context.getString(R.string.language_russian)
        "auto" -> c.context.getString(R.string.language_same_as_lecture)
        else -> code
    }
}

/** A dialog's choice: kind 0 picks a project, 1 creates one, 2 sets the language; the dialog closes. */
class EditorDialogCallbacks(
    private val model: InterviewEditorViewModel,
    private val open: MutableState,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0, 1 -> model.setProject(value as String?)
            else -> model.setLanguage(value as String)
        }
        open.value = false
        return kotlin.Unit
    }
}

/** The picker's "new project" (kind 1): the picker closes and the new-project dialog opens. */
class DialogSwitch(private val from: MutableState, private val to: MutableState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        from.value = false
        to.value = true
        return kotlin.Unit
    }
}

/** A dialog dismissed (kinds 12, 15, 16): it closes. */
class DialogDismiss(private val open: MutableState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        open.value = false
        return kotlin.Unit
    }
}

/** The picker's "no project" (kind 7): the interview has no project; the picker closes. */
class EditorActions(private val model: InterviewEditorViewModel, private val open: MutableState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        model.setProject(null)
        open.value = false
        return kotlin.Unit
    }
}

/** The editor's restart block (kind 7): the screen composed again with the same arguments. */
class ScreenRestart(
    private val onBack: Function0<Any?>,
    private val onOpened: Function0<Any?>,
    private val onResult: Function1<Any?, Any?>,
    private val model: InterviewEditorViewModel?,
    private val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.interviewEditorScreen(onBack, onOpened, onResult, model, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

/**
 * The new-interview screen (NewInterviewRoute) for the navigation host: [onBack] leaves it,
 * [onRecord] opens RecordRoute(true) once the prefill is set, [onOpenInterview] opens an imported
 * interview (LectureRoute(id)). The view model comes from the back-stack entry's factory.
 */
class InterviewEditorScreen(
    private val onBack: Function0<Any?>,
    private val onRecord: Function0<Any?>,
    private val onOpenInterview: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppUtils.interviewEditorScreen(onBack, onRecord, onOpenInterview, null, composer as Composer, 0)
        return kotlin.Unit
    }
}
