package servers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the app's own server on backend.example, api.example and service.example: a
 * collections/records API with users signing in by password ([users]: email -> password).
 * - POST /api/collections/users/auth-with-password {identity, password} -> {token, record:{id, email}}
 * - POST /api/collections/users/auth-refresh -> a new token for the caller's
 * - POST /api/collections/{c}/records, a JSON object or a multipart form (text fields and files),
 *   -> the stored record with id (kept when given, else new), created, updated
 * - GET /api/collections/{c}/records?page&perPage&sort&filter -> {page, perPage, items} ([RecordFilter])
 * - PATCH /api/collections/{c}/records/{id}, a JSON object -> the caller's record with those fields
 *   changed (id, user, created kept) and a new updated
 * - POST /worker/transcribe, a multipart form (file, language, kind, hints) -> the transcript
 *   {languages, speakers:[{id, label, displayName}], segments:[{speakerId, startMs, endMs, text}]}
 *   of the uploaded recording ([HeardSpeech])
 * - POST /worker/summarize {kind, transcript, title, language, guide} -> {markdown}: for kind
 *   "interview" the analysis JSON of the transcript, else its Markdown study summary ([TranscriptDigest])
 * All but signing in need the token in the Authorization header ("Bearer " before it is allowed).
 * Records and files live in memory. Errors are {"message"}.
 */
class AppServer(users: Map<String, String>) : StandInServer(HOSTS) {
    private class User(val id: String, val email: String, val password: String)

    private val users = users.map { (email, password) -> User(newId(), email, password) }
    private val tokens = ConcurrentHashMap<String, User>()
    private val collections = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val files = HashMap<String, ByteArray>() // "collection/id/field" -> bytes
    private var lastStamp = 0L

    /** The id the server gave the user with [email]. */
    fun userId(email: String): String = users.first { it.email == email }.id

    /** The records of [collection], in the order they were created. */
    fun records(collection: String): List<JsonObject> = synchronized(collections) {
        collections[collection]?.values?.toList().orEmpty()
    }

    fun record(collection: String, id: String): JsonObject? = synchronized(collections) { collections[collection]?.get(id) }

    /** Stores a record as if a client had posted [fields] (values: String, Number, Boolean, null, Map, List). */
    fun addRecord(collection: String, fields: Map<String, Any?>): JsonObject = create(collection, toJson(fields) as JsonObject)

    /** The bytes uploaded for [field] of a record. */
    @JvmOverloads
    fun file(collection: String, id: String, field: String = "file"): ByteArray? =
        synchronized(collections) { files["$collection/$id/$field"] }

    override fun handle(call: Call) {
        val path = call.path.split('/')
        when {
            call.path == "/api/collections/users/auth-with-password" && call.method == "POST" -> signIn(call)
            call.path == "/api/collections/users/auth-refresh" && call.method == "POST" -> session(call, authorize(call))
            path.size == 5 && path[1] == "api" && path[2] == "collections" && path[4] == "records" -> {
                val user = authorize(call)
                when (call.method) {
                    "GET" -> list(call, path[3], user)
                    "POST" -> call.reply(200, createFrom(call, path[3]))
                    else -> refuse(405, "Method not allowed.")
                }
            }
            path.size == 6 && path[1] == "api" && path[2] == "collections" && path[4] == "records" && call.method == "PATCH" ->
                call.reply(200, update(path[3], path[5], authorize(call), call.json { refuse(400, it) }))
            call.path == "/worker/transcribe" && call.method == "POST" -> transcribe(call)
            call.path == "/worker/summarize" && call.method == "POST" -> summarize(call)
            else -> refuse(404, "The requested resource wasn't found.")
        }
    }

    private fun signIn(call: Call) {
        val body = call.json { refuse(400, it) }
        val identity = body.string("identity")
        val password = body.string("password")
        val user = users.firstOrNull { it.email == identity && it.password == password } ?: refuse(400, "Failed to authenticate.")
        session(call, user)
    }

    private fun session(call: Call, user: User) {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        call.reply(200, obj("token" to token, "record" to obj("id" to user.id, "email" to user.email)))
    }

    private fun authorize(call: Call): User {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return token?.let { tokens[it] } ?: refuse(401, "The request requires valid record authorization token.")
    }

    private fun list(call: Call, collection: String, user: User) {
        val filter = call.query["filter"]?.takeIf { it.isNotBlank() }?.let {
            runCatching { RecordFilter(it) }.getOrElse { refuse(400, "Invalid filter parameters.") }
        }
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = call.query["perPage"]?.toIntOrNull()?.coerceIn(1, 1000) ?: 30
        val items = records(collection)
            .filter { filter == null || filter.matches(it, user.id) }
            .sortedWith(RecordFilter.sortOrder(call.query["sort"].orEmpty()))
            .drop((page - 1) * perPage).take(perPage)
        call.reply(200, obj("page" to page, "perPage" to perPage, "items" to items))
    }

    private fun createFrom(call: Call, collection: String): JsonObject {
        if (call.header("Content-Type")?.startsWith("multipart/form-data") != true) {
            return create(collection, call.json { refuse(400, it) })
        }
        val form = call.form { refuse(400, it) }
        val fields = form.associate { it.name to JsonPrimitive(it.fileName ?: it.text) }
        return create(collection, JsonObject(fields), form.filter { it.fileName != null })
    }

    private fun create(collection: String, fields: JsonObject, uploads: List<FormPart> = emptyList()): JsonObject =
        synchronized(collections) {
            val records = collections.getOrPut(collection) { LinkedHashMap() }
            val id = fields.string("id")?.takeIf { it.isNotBlank() } ?: newId()
            if (id in records) refuse(400, "Failed to create record: the id $id is taken.")
            val stamp = stamp()
            val record = JsonObject(mapOf("id" to JsonPrimitive(id)) + (fields - "id" - "created" - "updated") +
                mapOf("created" to JsonPrimitive(stamp), "updated" to JsonPrimitive(stamp)))
            records[id] = record
            uploads.forEach { files["$collection/$id/${it.name}"] = it.bytes }
            record
        }

    private fun update(collection: String, id: String, user: User, fields: JsonObject): JsonObject = synchronized(collections) {
        val records = collections[collection]
        val old = records?.get(id)?.takeIf { it.string("user") == user.id }
            ?: refuse(404, "The requested resource wasn't found.")
        val record = JsonObject(old + (fields - "id" - "user" - "created" - "updated") + mapOf("updated" to JsonPrimitive(stamp())))
        records[id] = record
        record
    }

    private fun transcribe(call: Call) {
        authorize(call)
        val form = call.form { refuse(400, it) }.associateBy { it.name }
        val file = form["file"]?.takeIf { it.fileName != null } ?: refuse(400, "The file is missing.")
        val kind = form["kind"]?.text?.takeIf { it == "lecture" || it == "interview" } ?: "recording"
        val speech = HeardSpeech(file.bytes, form["language"]?.text, kind)
        call.reply(200, obj(
            "languages" to listOf(speech.language),
            "speakers" to speech.speakers.map { mapOf("id" to "spk:$it", "label" to "S$it", "displayName" to speech.role(it)) },
            "segments" to speech.pieces.map {
                mapOf("speakerId" to "spk:${it.speaker}", "startMs" to it.startMs, "endMs" to it.endMs, "text" to it.text)
            },
        ))
    }

    private fun summarize(call: Call) {
        authorize(call)
        val body = call.json { refuse(400, it) }
        val transcript = body.string("transcript")?.takeIf { it.isNotBlank() } ?: refuse(400, "The transcript is missing.")
        val digest = TranscriptDigest(body.string("title").orEmpty(), transcript, body.string("guide").orEmpty())
        call.reply(200, obj("markdown" to if (body.string("kind") == "interview") digest.analysis().toString() else digest.summary()))
    }

    /** The time of a write, each later than the one before. */
    private fun stamp(): String {
        lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        return STAMP.format(Instant.ofEpochMilli(lastStamp))
    }

    override fun errorBody(status: Int, message: String): JsonElement = obj("message" to message)

    companion object {
        @JvmField
        val HOSTS = listOf("backend.example", "api.example", "service.example")
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        private fun newId() = UUID.randomUUID().toString().replace("-", "").take(15)
    }
}
