package unnamed

/**
 * ProcessLectureWorker's name for what writes a lecture's summary or an interview's analysis
 * (GeminiSummaryGenerator, ServerSummarizer): [RemoteAuthService], whose modelName, summarize and
 * requestInterviewAnalysis hand on to requestSession, requestCredentials and requestTokens.
 */
typealias Summarizer = RemoteAuthService
