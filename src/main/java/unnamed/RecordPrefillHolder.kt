package unnamed

/** The fields the interview editor hands to the record screen for a new interview. */
data class RecordPrefill(
    val title: String,
    val course: String,
    val language: String,
    val hints: String,
    val respondent: String?,
    val guide: String?,
)

/** Holds the next interview recording's prefill until the record screen takes it. */
class RecordPrefillHolder {
    @Volatile
    var prefill: RecordPrefill? = null
}
