package unnamed


/** The parts of an interview's analysis view and of list rows that the compiled screens call. */
object AnalysisViews {
    /**
     * An analysis item: its title, the quote in «», and its detail; a detail that is a time code
     * ("1:05") is a link that [onSeek] is given the time of.
     */
    @JvmStatic
    fun item(c: Composer, item: AnalysisItem, onSeek: DatabaseAction) {
        c.startRestartGroup(0x416e49)
        val type = InterviewUi.typography(c)
        InterviewUi.column(c, null, 2f) {
            InterviewUi.text(c, item.title, type.j)
            InterviewUi.optional(c, item.quote != null) { InterviewUi.text(c, "«${item.quote}»", type.l, InterviewUi.colors(c).onSurfaceVariant) }
            val detail = item.detail
            c.startReplaceGroup(if (detail == null) 0 else 1)
            if (detail != null) {
                val millis = TimeCodes.toTimeMillis(detail)
                InterviewUi.optional(c, millis != null) { InterviewUi.textButton(c, detail) { onSeek.invoke(millis) } }
                InterviewUi.optional(c, millis == null) { InterviewUi.text(c, detail, type.k) }
            }
            c.endGroup(false)
        }
        c.endRestartGroup()
    }

    /** A lecture's status as a list row shows it: its status name, or its progress text while processing. */
    @JvmStatic
    fun status(c: Composer, status: LectureStatus, progress: String?) {
        val text = progress.takeIf { status == LectureStatus.PROCESSING } ?: c.context.getString(LecturesScreen.statusLabel(status))
        InterviewUi.text(c, text, InterviewUi.typography(c).l, InterviewUi.colors(c).onSurfaceVariant)
    }
}
