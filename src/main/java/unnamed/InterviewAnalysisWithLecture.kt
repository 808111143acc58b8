package unnamed

/** An interview's analysis with the title, respondent and project (course) of its lecture. */
data class InterviewAnalysisWithLecture(
    @JvmField val analysis: InterviewAnalysisEntity,
    @JvmField val title: String,
    @JvmField val respondentId: String?,
    @JvmField val course: String?,
)
