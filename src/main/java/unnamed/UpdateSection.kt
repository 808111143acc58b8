/*
 * Draws the update section from an UpdateState, choosing a status text and at most one button per
 * state; each button only forwards its click to the Runnable2 it was given.
 */
package unnamed

import com.jalteno.app.R

/** The settings screen's update section: the update state and its check, download and install actions. */
object UpdateSection {
    @JvmStatic
    fun t(state: UpdateState?, onCheck: Runnable2, onDownload: Runnable2, onInstall: Runnable2, composer: Any?, changed: Int) {
        val c = composer as Composer
        // This restart group is closed by endRestartGroup at the end of t; the two calls must stay
        // paired for the composer to track this function.
        c.startRestartGroup(0x55504454)
        val context = c.context
        InterviewUi.column(c, Modifiers.FILL_MAX_WIDTH, 4f) {
            when (state) {
                is UpdateState.Available -> {
                    // Each branch wraps its content in a replace group with its own key, 1 to 4,
                    // so a change of state replaces the previous branch's nodes.
                    c.startReplaceGroup(1)
                    InterviewUi.text(c, context.getString(R.string.update_available, state.info.version), null)
                    InterviewUi.textButton(c, context.getString(R.string.update_download)) { onDownload.run() }
                    c.endReplaceGroup()
                }
                is UpdateState.Downloading -> {
                    c.startReplaceGroup(2)
                    // Downloading shows only its percent, with no button.
                    InterviewUi.text(c, context.getString(R.string.update_downloading, state.progress.percent), null)
                    c.endReplaceGroup()
                }
                is UpdateState.Ready -> {
                    c.startReplaceGroup(3)
                    InterviewUi.text(c, context.getString(R.string.update_ready, state.info.version), null)
                    InterviewUi.textButton(c, context.getString(R.string.update_install)) { onInstall.run() }
                    c.endReplaceGroup()
                }
                else -> {
                    // Idle, Failed, UpToDate and null all land here: Failed shows its message,
                    // UpToDate a fixed text, the rest nothing, and each shows the check button.
                    c.startReplaceGroup(4)
                    when (state) {
                        is UpdateState.Failed -> InterviewUi.text(c, state.message, null)
                        UpdateState.UpToDate -> InterviewUi.text(c, context.getString(R.string.update_up_to_date), null)
                        else -> {}
                    }
                    InterviewUi.textButton(c, context.getString(R.string.update_check)) { onCheck.run() }
                    c.endReplaceGroup()
                }
            }
        }
        c.endRestartGroup()
    }
}
