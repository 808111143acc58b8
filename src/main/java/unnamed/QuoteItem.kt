package unnamed

/** A point of an interview analysis (an insight, need, pain ...) with the quote and time behind it, when known. */
data class QuoteItem(
    @JvmField val text: String,
    @JvmField val quote: String?,
    @JvmField val time: String?,
)
