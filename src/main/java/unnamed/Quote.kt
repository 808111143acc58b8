package unnamed

/** A quote from the interview with its time and speaker, when known. */
data class Quote(
    @JvmField val text: String,
    @JvmField val time: String?,
    @JvmField val speaker: String?,
)
