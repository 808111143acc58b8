package unnamed

import com.jalteno.app.R

/**
 * The interview editor's dialogs: the project picker (the known projects, a new project, no
 * project) and the new-project dialog. The stand-in shows a dialog as a framed block in place.
 */
object Dialogs {
    /** The project picker: [onPick] a project, [onSwitch] to create one, [onAction] for none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun listPicker(
        choices: List<*>,
        onPick: Function1<Any?, Any?>,
        onSwitch: Function0<Any?>,
        onDismiss: Function0<Any?>,
        onAction: Function0<Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer
        c.startRestartGroup(0x4c506b)
        val context = c.context
        frame(c, context.getString(R.string.interview_project_label)) {
            for (choice in choices) {
                val name = choice as String
                c.startMovableGroup(0x4c5070, name)
                InterviewUi.textButton(c, name) { onPick.invoke(name) }
                c.endGroup()
            }
            InterviewUi.row(c, null, 8f) {
                InterviewUi.textButton(c, context.getString(R.string.interview_project_new)) { onSwitch.invoke() }
                InterviewUi.textButton(c, context.getString(R.string.interview_project_none)) { onAction.invoke() }
                InterviewUi.textButton(c, context.getString(R.string.dialog_cancel)) { onDismiss.invoke() }
            }
        }
        c.endRestartGroup()
    }

    /** The new-project dialog: a name, given to [onCreate] when not blank. */
    @JvmStatic
    fun createDialog(initial: String?, onCreate: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
        val c = composer
        c.startRestartGroup(0x4e5072)
        val context = c.context
        textDialog(
            c, context.getString(R.string.interview_project_new), initial.orEmpty(), context.getString(R.string.interview_project_placeholder),
            context.getString(R.string.dialog_create), context.getString(R.string.dialog_cancel), onCreate, onDismiss,
        )
        c.endRestartGroup()
    }

    /** A one-line text dialog (in the caller's restart group): confirming, when not blank, gives [onConfirm] the trimmed text. */
    internal fun textDialog(c: Composer, title: String, initial: String, hint: String, confirmLabel: String, dismissLabel: String, onConfirm: Function1<Any?, Any?>, onDismiss: Function0<Any?>) {
        val text = InterviewUi.state(c, initial)
        frame(c, title) {
            InterviewUi.textField(c, text.value as String, hint) { text.value = it }
            InterviewUi.row(c, null, 8f) {
                InterviewUi.textButton(c, dismissLabel) { onDismiss.invoke() }
                InterviewUi.button(c, confirmLabel, true, (text.value as String).isNotBlank()) {
                    onConfirm.invoke((text.value as String).trim())
                }
            }
        }
    }

    /** A dialog's frame: its title above its content, on the dialog colour. */
    internal fun frame(c: Composer, title: String, content: () -> Unit) {
        val frame = Modifiers.padding(Modifiers.background(Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 16f), InterviewUi.colors(c).dialogColor), 16f)
        InterviewUi.column(c, frame, 8f) {
            InterviewUi.text(c, title, InterviewUi.typography(c).h)
            content()
        }
    }
}
