package unnamed

/** A row of summaries: a lecture's summary in markdown, its language, the model that wrote it and when. */
data class SummaryEntity(
    @JvmField val lectureId: String,
    @JvmField val markdown: String,
    @JvmField val language: String,
    @JvmField val model: String,
    @JvmField val createdAt: Long,
) {
    val text: String get() = markdown
}

typealias SummaryRecord = SummaryEntity
