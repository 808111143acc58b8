package unnamed

/**
 * The analysis of an interview (InterviewJson reads and writes it as JSON): a summary, the
 * respondent's profile, the empathy map, insights, needs, pains, objections, quotes, answers by
 * guide, follow-up questions and how the interview went.
 */
data class AudioTrack(
    @JvmField val summary: String,
    @JvmField val respondent: Respondent,
    @JvmField val empathy: Empathy,
    @JvmField val insights: List<QuoteItem>,
    @JvmField val needs: List<QuoteItem>,
    @JvmField val pains: List<QuoteItem>,
    @JvmField val objections: List<QuoteItem>,
    @JvmField val quotes: List<Quote>,
    @JvmField val guideAnswers: List<GuideAnswer>,
    @JvmField val followUp: List<String>,
    @JvmField val interviewFlow: InterviewFlow,
) {
    /** How the interview went, as the analysis view reads it (the eleventh field, compiled name k). */
    @JvmField val k: AnalysisResult = AnalysisResult(this)
}

typealias InterviewResult = AudioTrack
