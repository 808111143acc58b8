package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The summaries in server mode: the study summary of a lecture and the analysis of an interview
 * are written by the app's server (POST /worker/summarize, beside /worker/transcribe, with the
 * transcript, title, language, kind and, for an interview, its guide and project) and read from
 * its "markdown" answer by TranscriptParser kind 1; an interview's answer is the analysis JSON the
 * worker parses.
 */
class ServerSummarizer(private val client: ParserContext) : RemoteAuthService {
    /** The server names no model; the texts are marked as the server's. */
    override suspend fun requestSession(): String = "server"

    override suspend fun requestCredentials(transcript: String, title: String, language: String): String =
        ask("lecture", transcript, title, language, null, null)

    @Throws(AuthException::class)
    override suspend fun requestTokens(transcript: String, title: String, language: String, guide: String?, context: String?): String =
        ask("interview", transcript, title, language, guide, context)

    private suspend fun ask(kind: String, transcript: String, title: String, language: String, guide: String?, context: String?) =
        withContext(Dispatchers.IO) {
            val fields = mapOf("kind" to kind, "transcript" to transcript, "title" to title, "language" to language, "guide" to guide, "context" to context)
            val body = JsonObject(fields.filterValues { !it.isNullOrBlank() }.mapValues { JsonPrimitive(it.value) })
            val builder = client.newRequest("https://service.example/worker/summarize")
            builder.method("POST", RequestBodies.create(body.toString(), ParserContext.JSON_TYPE))
            client.execute(Request(builder), TranscriptParser(client, 1)) as String
        }
}
