package unnamed

/**
 * The summaries in server mode. The app's server has no summary call in this code (its worker
 * only transcribes; TranscriptParser kind 1, which reads a "markdown" answer, is built by no
 * caller), so the study summary and the interview analysis are asked of the AI summarizer, as in
 * the other modes; the transcript itself came from the server.
 */
class ServerSummarizer(private val ai: GeminiSummaryGenerator) {
    suspend fun modelName(): String = ai.requestSession()

    suspend fun summarize(transcript: String, title: String, language: String): String =
        ai.requestCredentials(transcript, title, language)

    suspend fun requestInterviewAnalysis(
        transcript: String,
        title: String,
        language: String,
        guide: String?,
        context: String?,
    ): String = ai.requestTokens(transcript, title, language, guide, context)
}
