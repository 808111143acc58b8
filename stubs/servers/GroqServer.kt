package servers

import kotlinx.serialization.json.JsonElement

/**
 * Stands in for the Groq API (api.groq.com/openai/v1) as the app calls it: GET models and the
 * multipart POST audio/transcriptions (file, model, response_format, temperature, language,
 * prompt). Calls need "Authorization: Bearer [key]"; models are those in [models]. A verbose_json
 * transcription holds the recording's pieces ([HeardSpeech]) in the requested language as
 * segments; a json one only the text. Errors are {"error":{"message","type","code"}}.
 */
class GroqServer(private val key: String, vararg models: String) : StandInServer(listOf(HOST)) {
    private val models = models.toList()

    override fun handle(call: Call) {
        when {
            call.path == "/openai/v1/models" && call.method == "GET" -> {
                checkKey(call)
                call.reply(200, obj("data" to models.map { mapOf("id" to it) }))
            }
            call.path == "/openai/v1/audio/transcriptions" && call.method == "POST" -> transcribe(call)
            else -> error(404, "Unknown request URL: ${call.method} ${call.path}", "unknown_url")
        }
    }

    private fun transcribe(call: Call) {
        checkKey(call)
        val form = call.form { error(400, it, null) }.associateBy { it.name }
        val model = form["model"]?.text ?: error(400, "'model' : property 'model' is missing", null)
        if (model !in models) error(404, "The model `$model` does not exist or you do not have access to it.", "model_not_found")
        val file = form["file"]?.takeIf { it.fileName != null } ?: error(400, "'file' : file must be provided", null)
        val speech = HeardSpeech(file.bytes, form["language"]?.text, "recording")
        when (val format = form["response_format"]?.text ?: "json") {
            "json" -> call.reply(200, obj("text" to speech.text))
            "verbose_json" -> call.reply(200, obj(
                "language" to (LANGUAGE_NAMES[speech.language] ?: speech.language),
                "text" to speech.text,
                "segments" to speech.pieces.mapIndexed { i, piece ->
                    mapOf("id" to i, "start" to piece.startMs / 1000.0, "end" to piece.endMs / 1000.0, "text" to " " + piece.text)
                },
            ))
            else -> error(400, "response_format must be one of json, verbose_json, not $format", null)
        }
    }

    private fun checkKey(call: Call) {
        if (call.header("Authorization") != "Bearer $key") error(401, "Invalid API Key", "invalid_api_key")
    }

    private fun error(status: Int, message: String, code: String?): Nothing = throw Refusal(status, groqError(status, message, code))

    override fun errorBody(status: Int, message: String): JsonElement = groqError(status, message, null)

    private fun groqError(status: Int, message: String, code: String?) = obj(
        "error" to listOfNotNull(
            "message" to message,
            "type" to if (status >= 500) "internal_server_error" else "invalid_request_error",
            code?.let { "code" to it },
        ).toMap(),
    )

    companion object {
        const val HOST = "api.groq.com"

        /** verbose_json names the language, as Whisper does. */
        private val LANGUAGE_NAMES = mapOf("en" to "english", "ru" to "russian")
    }
}
