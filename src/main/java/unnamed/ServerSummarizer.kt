package unnamed

/**
 * The summaries in server mode. The app's server has no summary call in this code (its worker
 * only transcribes; TranscriptParser kind 1, which reads a "markdown" answer, is built by no
 * caller), so the study summary and the interview analysis are asked of the AI summarizer, as in
 * the other modes; the transcript itself came from the server. Every [RemoteAuthService] call
 * (and so the worker's modelName, summarize and requestInterviewAnalysis) is handed to [ai].
 */
class ServerSummarizer(ai: GeminiSummaryGenerator) : RemoteAuthService by ai
