package unnamed

/** An interview of the project map: its title, respondent and project (course), and its analysis if it reads. */
data class InterviewRow(
    @JvmField val lectureId: String,
    @JvmField val title: String,
    @JvmField val respondentId: String?,
    @JvmField val course: String?,
    @JvmField val result: InterviewResult?,
) {
    // The names the respondent screen's filter (FieldErrorMapper) reads a row under: its respondent, id and analysis.
    @JvmField val parentId: String? = respondentId
    @JvmField val label: String = lectureId
    @JvmField val value: InterviewResult? = result
}

fun InterviewAnalysisWithLecture.toInterviewRow(): InterviewRow =
    InterviewRow(analysis.lectureId, title, respondentId, course, InterviewJson.parseInterviewOrNull(analysis.json))

/** An interview's analysis with the name of its respondent, if it has one. */
data class InterviewSummary(
    @JvmField val lectureId: String,
    @JvmField val result: InterviewResult?,
    @JvmField val respondentName: String?,
)
