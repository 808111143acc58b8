package unnamed

import com.jalteno.app.R

/** The settings' update section (t: the compiled name): where the update stands, and its three actions. */
object UpdateSection {
    @JvmStatic
    fun t(state: UpdateState?, onCheck: Runnable2, onDownload: Runnable2, onInstall: Runnable2, composer: Composer, changed: Int) {
        val c = composer
        val context = c.context
        InterviewUi.column(c, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 20f, 8f, 20f, 8f), 8f) {
            InterviewUi.optional(c, state?.message != null) { InterviewUi.text(c, state!!.message!!, InterviewUi.typography(c).k) }
            InterviewUi.row(c, null, 8f) {
                InterviewUi.button(c, context.getString(R.string.update_check), false, true) { onCheck.invoke() }
                InterviewUi.button(c, context.getString(R.string.update_download), false, true) { onDownload.invoke() }
                InterviewUi.button(c, context.getString(R.string.update_install), false, true) { onInstall.invoke() }
            }
        }
    }
}
