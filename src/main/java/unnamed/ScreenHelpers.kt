package unnamed

import com.jalteno.app.R

/**
 * Composables the editor shares with other screens: a launcher for an activity result
 * (rememberLauncherForActivityResult) and the dialog that asks for one line of text.
 */
object ScreenHelpers {
    @JvmStatic
    fun rememberLauncher(contract: ResultContract, onResult: Function1<Any?, Any?>, composer: Composer): ResultLauncher =
        ActivityResults.rememberLauncher(contract, onResult, composer)

    /**
     * A dialog titled [title] with a text field starting at [initial] and labelled [hint];
     * confirming gives the trimmed text to [onConfirm]. The last four arguments (their labels,
     * keyboard options, single line) take their defaults here.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun textInputDialog(
        title: String,
        initial: String,
        hint: String,
        onConfirm: Function1<Any?, Any?>,
        onDismiss: Function0<Any?>,
        confirmLabel: String?,
        dismissLabel: String?,
        keyboardOptions: Any?,
        multiLine: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer
        c.startRestartGroup(0x54694a)
        val context = c.context
        Dialogs.textDialog(
            c, title, initial, hint, confirmLabel ?: context.getString(R.string.dialog_ok), dismissLabel ?: context.getString(R.string.dialog_cancel),
            onConfirm, onDismiss,
        )
        c.endRestartGroup()
    }
}
