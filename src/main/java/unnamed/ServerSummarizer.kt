package unnamed

/**
 * The summaries in server mode. The app's server has no summary call in this code (its worker
 * only transcribes; TranscriptParser kind 1, which reads a "markdown" answer, is built by no
 * caller), so the study summary and the interview analysis are asked of the AI summarizer, as in
 * the other modes; the transcript itself came from the server. Its modelName, summarize and
 * requestInterviewAnalysis (the worker's names) come from [RemoteAuthService].
 */
class ServerSummarizer(private val ai: GeminiSummaryGenerator) : RemoteAuthService {
    override suspend fun requestSession(): String = ai.requestSession()

    override suspend fun requestCredentials(transcript: String, title: String, language: String): String =
        ai.requestCredentials(transcript, title, language)

    @Throws(AuthException::class)
    override suspend fun requestTokens(
        transcript: String,
        title: String,
        language: String,
        guide: String?,
        context: String?,
    ): String = ai.requestTokens(transcript, title, language, guide, context)
}
