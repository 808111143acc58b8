package unnamed

/** The respondent screen's owner of its respondent query (LectureFetchLambda tag 0). */
open class RespondentHolder(@JvmField val repository: InterviewRepo)
