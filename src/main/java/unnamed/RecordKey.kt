package unnamed

/** The key the respondent screen picks the analysed interviews of its respondent by ([parentId], the respondent's id). */
data class RecordKey(@JvmField val parentId: String?)
