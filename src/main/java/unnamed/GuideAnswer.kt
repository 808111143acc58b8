package unnamed

/** A question of the interview guide and the answer heard, with its time when known. */
data class GuideAnswer(
    @JvmField val question: String,
    @JvmField val answer: String,
    @JvmField val time: String?,
)
