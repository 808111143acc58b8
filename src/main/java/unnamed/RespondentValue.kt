package unnamed

/** One profile value of the respondent with the quote and time it was heard at, when known. */
data class RespondentValue(
    @JvmField val value: String,
    @JvmField val quote: String?,
    @JvmField val time: String?,
)
