package unnamed

/** How the interview went: its stages, what could be better, and tips. */
data class InterviewFlow(
    @JvmField val stages: List<Stage>,
    @JvmField val issues: List<QuoteItem>,
    @JvmField val tips: List<String>,
)
