package unnamed

/** ProcessLectureWorker's name for an interview's analysis. */
typealias InterviewAnalysis = AudioTrack

/** ProcessLectureWorker's name for an analysis answer that holds no readable JSON object. */
typealias AnalysisFormatException = TextException

/** The analysis in a model's answer (InterviewJson.parseInterview); throws [AnalysisFormatException]. */
fun parseInterviewAnalysisJson(text: String): InterviewAnalysis = InterviewJson.parseInterview(text)
