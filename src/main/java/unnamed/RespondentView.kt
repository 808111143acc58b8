package unnamed

import com.jalteno.app.R

/**
 * An interview's respondent page: who the respondent is (or that none is set) and the actions to
 * edit, pick or remove the respondent. [onShare] opens the share dialog, which nothing shows, so no
 * control calls it.
 */
fun RespondentView(
    lecture: LectureInfo, respondent: RespondentModel?, answers: List<*>?, hasAnalysis: Boolean, onChange: t21?,
    onEdit: r21, onPick: r21, onRemove: r21, onShare: r21, composer: Composer, changed: Int,
) {
    val c = composer
    c.startRestartGroup(0x52455350)
    val context = c.context
    Nodes.text(c, respondent?.name ?: context.getString(R.string.not_set), null, Colors.UNSPECIFIED, null, 0, 0, true, 1)
    for ((index, answer) in answers.orEmpty().withIndex()) {
        c.startMovableGroup(0x414e5357, index)
        Nodes.text(c, answer.toString(), null, Colors.UNSPECIFIED, null, 0, 0, true, 0)
        c.endGroup()
    }
    Nodes.layout(c, MeasurePolicy.row(Arrangement(Arrangement.START, 8f), Alignment.CENTER_VERTICALLY), null)
    Buttons.button(onEdit, null, respondent != null, null, null, null, TextContent(context.getString(R.string.lecture_rename)), c, 0, 0)
    Buttons.button(onPick, null, true, null, null, null, TextContent(context.getString(R.string.lectures_respondents)), c, 0, 0)
    Buttons.button(onRemove, null, respondent != null, null, null, null, TextContent(context.getString(R.string.lecture_delete)), c, 0, 0)
    c.endNode()
    c.endRestartGroup()
}
