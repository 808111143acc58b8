package unnamed

/** A lecture of a list or search result with the markdown of its summary, if it has one. */
data class LectureSummaryRow(
    @JvmField val lecture: Lecture,
    @JvmField val summaryMarkdown: String?,
)

fun LectureSummaryRow.toDomain(): Lecture = lecture
