/*
 * Keeps pending uploads and finished files in memory for the server's whole life, unlike the
 * Gemini API, which deletes uploaded files after 48 hours.
 */
package servers

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the Gemini API (generativelanguage.googleapis.com, v1beta) as the app calls it:
 * models list, models/{model}:generateContent, interactions, the resumable upload at
 * upload/v1beta/files, files/{id} get and delete. Calls need the x-goog-api-key [key]; models are
 * those in [models]. generateContent answers a request carrying audio (inline or an uploaded file)
 * with the transcript JSON of the app's transcription prompt, a request for JSON (response MIME
 * type or prompt) with an interview analysis of the transcript in the prompt, anything else with
 * a Markdown summary of it ([TranscriptDigest]). An interaction answers with the recording's words
 * as word annotations.
 */
class GeminiServer(private val key: String, vararg models: String) : StandInServer(listOf(HOST)) {
    private val models = models.toList()
    private val uploads = ConcurrentHashMap<String, String>() // upload id -> MIME type
    private val files = ConcurrentHashMap<String, StoredFile>() // file id -> file

    private class StoredFile(val id: String, val mimeType: String, val bytes: ByteArray)

    override fun handle(call: Call) {
        val path = call.path
        when {
            path == "/v1beta/models" && call.method == "GET" -> listModels(call)
            path.startsWith("/v1beta/models/") && path.endsWith(":generateContent") && call.method == "POST" ->
                generateContent(call, path.removePrefix("/v1beta/models/").removeSuffix(":generateContent"))
            path == "/v1beta/interactions" && call.method == "POST" -> interaction(call)
            path == "/upload/v1beta/files" && call.method == "POST" ->
                if (call.query["upload_id"] == null) startUpload(call) else finishUpload(call)
            path.startsWith("/v1beta/files/") && call.method == "GET" -> {
                checkKey(call)
                call.reply(200, fileJson(storedFile(path.removePrefix("/v1beta/"))))
            }
            path.startsWith("/v1beta/files/") && call.method == "DELETE" -> {
                checkKey(call)
                files.remove(storedFile(path.removePrefix("/v1beta/")).id)
                call.reply(200, JsonObject(emptyMap()))
            }
            else -> error(404, "NOT_FOUND", "Method not found: ${call.method} $path")
        }
    }

    private fun listModels(call: Call) {
        checkKey(call)
        // pageToken is ignored and nextPageToken never returned, and each model has only name and
        // displayName, unlike the Gemini API, whose model entries also give token limits and
        // supported generation methods.
        val size = call.query["pageSize"]?.toIntOrNull() ?: 50
        call.reply(200, obj("models" to models.take(size).map { mapOf("name" to "models/$it", "displayName" to it) }))
    }

    private fun generateContent(call: Call, model: String) {
        checkKey(call)
        checkModel(model)
        val request = call.json { error(400, "INVALID_ARGUMENT", it) }
        val parts = request["contents"].list().flatMap { it.jsonObject["parts"].list() }.map { it.jsonObject }
        val prompt = parts.mapNotNull { it.string("text") }.joinToString("\n")
        val system = (request["systemInstruction"] as? JsonObject)?.get("parts").list()
            .mapNotNull { it.jsonObject.string("text") }.joinToString("\n")
        val audio = parts.firstNotNullOfOrNull { part ->
            (part["inlineData"] as? JsonObject)?.string("data")?.let { Base64.getDecoder().decode(it) }
                ?: (part["fileData"] as? JsonObject)?.string("fileUri")?.let { storedFile(it).bytes }
        }
        val config = request["generationConfig"] as? JsonObject
        val answer = when {
            audio != null -> transcript(audio, system)
            config?.string("responseMimeType") == "application/json" || prompt.contains("JSON object") ->
                TranscriptDigest(prompt).analysis().toString()
            else -> TranscriptDigest(prompt).summary()
        }
        val content = obj("role" to "model", "parts" to listOf(obj("text" to answer)))
        // The reply has no usageMetadata, unlike the Gemini API, which reports token counts with
        // each generateContent response.
        call.reply(200, obj("candidates" to listOf(obj("content" to content, "finishReason" to "STOP")), "modelVersion" to model))
    }

    /** The transcript JSON the transcription prompt asks for; language from "Languages heard so far". */
    private fun transcript(audio: ByteArray, prompt: String): String {
        val language = LANGUAGES_HEARD.find(prompt)?.groupValues?.get(1)
        val speech = HeardSpeech(audio, language, if (prompt.contains("interview audio")) "interview" else "lecture")
        return obj(
            "languages" to listOf(speech.language),
            "speakers" to speech.speakers.map { mapOf("id" to "S$it", "description" to speech.role(it)) },
            "segments" to speech.pieces.map {
                mapOf("start" to HeardSpeech.clock(it.startMs), "end" to HeardSpeech.clock(it.endMs), "speaker" to "S${it.speaker}", "text" to it.text)
            },
        ).toString()
    }

    private fun interaction(call: Call) {
        checkKey(call)
        val request = call.json { error(400, "INVALID_ARGUMENT", it) }
        checkModel(request.string("model").orEmpty())
        val uri = request["input"].list().map { it.jsonObject }.firstOrNull { it.string("type") == "audio" }?.string("uri")
            ?: error(400, "INVALID_ARGUMENT", "The input has no audio")
        val transcription = ((request["generation_config"] as? JsonObject)?.get("transcription_config") as? JsonObject)
        val language = transcription?.get("language_codes").list().firstOrNull()?.jsonPrimitive?.contentOrNull
        val speech = HeardSpeech(storedFile(uri).bytes, language, "recording")
        val words = speech.pieces.flatMap { piece ->
            piece.words().map { (word, start, end) ->
                mapOf("type" to "word_info", "text" to word, "speaker" to "S${piece.speaker}", "start_offset" to seconds(start), "end_offset" to seconds(end))
            }
        }
        val content = obj("type" to "text", "text" to speech.text, "annotations" to words)
        call.reply(200, obj(
            "id" to UUID.randomUUID().toString(),
            "status" to "completed",
            "steps" to listOf(obj("type" to "model_output", "content" to listOf(content))),
        ))
    }

    private fun startUpload(call: Call) {
        checkKey(call)
        if (call.header("X-Goog-Upload-Command") != "start") error(400, "INVALID_ARGUMENT", "Expected the start command")
        // The start body is parsed only for validity: a display name given there is dropped, so
        // fileJson never echoes it as the Gemini API does; X-Goog-Upload-Protocol is not checked.
        call.json { error(400, "INVALID_ARGUMENT", it) }
        val id = newId()
        uploads[id] = call.header("X-Goog-Upload-Header-Content-Type") ?: "application/octet-stream"
        val url = "http://127.0.0.1:$port/upload/v1beta/files?upload_id=$id&upload_protocol=resumable"
        call.reply(200, ByteArray(0), "text/plain", mapOf("X-Goog-Upload-URL" to url, "X-Goog-Upload-Status" to "active"))
    }

    private fun finishUpload(call: Call) {
        val id = call.query.getValue("upload_id")
        val mimeType = uploads.remove(id) ?: error(404, "NOT_FOUND", "Unknown upload $id")
        // Only one combined upload-and-finalize at offset 0 is taken, while the Gemini API also
        // accepts the bytes in chunks with plain upload commands at rising offsets.
        if (call.header("X-Goog-Upload-Command")?.replace(" ", "") != "upload,finalize" || call.header("X-Goog-Upload-Offset") != "0") {
            error(400, "INVALID_ARGUMENT", "Expected one \"upload, finalize\" at offset 0")
        }
        val file = StoredFile(id, mimeType, call.body)
        files[id] = file
        call.reply(200, obj("file" to fileJson(file)), mapOf("X-Goog-Upload-Status" to "final"))
    }

    /**
     * Always ACTIVE and without createTime, expirationTime or sha256Hash, which the Gemini API's
     * file resource carries.
     */
    private fun fileJson(file: StoredFile) = obj(
        "name" to "files/${file.id}",
        "uri" to "https://$HOST/v1beta/files/${file.id}",
        "state" to "ACTIVE",
        "mimeType" to file.mimeType,
        "sizeBytes" to file.bytes.size.toString(),
    )

    /** The file a name ("files/<id>") or uri (".../files/<id>") refers to. */
    private fun storedFile(ref: String): StoredFile {
        val id = ref.substringAfterLast("files/")
        return files[id] ?: error(404, "NOT_FOUND", "File files/$id does not exist")
    }

    private fun checkKey(call: Call) {
        // The key is read only from this header, while the Gemini API also accepts it as the key
        // query parameter.
        val given = call.header("x-goog-api-key")
        if (given.isNullOrEmpty()) error(403, "PERMISSION_DENIED", "Method doesn't allow unregistered callers. Please use an API key.")
        if (given != key) {
            val info = obj("@type" to "type.googleapis.com/google.rpc.ErrorInfo", "reason" to "API_KEY_INVALID", "domain" to "googleapis.com")
            throw Refusal(400, googleError(400, "INVALID_ARGUMENT", "API key not valid. Please pass a valid API key.", JsonArray(listOf(info))))
        }
    }

    private fun checkModel(model: String) {
        val name = model.removePrefix("models/")
        if (name !in models) error(404, "NOT_FOUND", "models/$name is not found for API version v1beta, or is not supported for this method.")
    }

    private fun error(status: Int, name: String, message: String): Nothing = throw Refusal(status, googleError(status, name, message, null))

    override fun errorBody(status: Int, message: String): JsonElement = googleError(status, "INTERNAL", message, null)

    private fun googleError(code: Int, status: String, message: String, details: JsonElement?) = obj(
        "error" to listOfNotNull("code" to code, "message" to message, "status" to status, details?.let { "details" to it }).toMap(),
    )

    private fun JsonElement?.list(): List<JsonElement> = (this as? JsonArray) ?: emptyList()

    companion object {
        const val HOST = "generativelanguage.googleapis.com"
        private val LANGUAGES_HEARD = Regex("Languages heard so far: ([A-Za-z-]+)")

        private fun newId() = UUID.randomUUID().toString().replace("-", "").take(12)

        /** A duration as the API writes one, e.g. "12.500s". */
        private fun seconds(ms: Long) = String.format(Locale.ROOT, "%d.%03ds", ms / 1000, ms % 1000)
    }
}
