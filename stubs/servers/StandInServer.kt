package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Common ground of the stand-ins for the outside services the app calls (Gemini, Groq, the app's
 * own server): a JDK HttpServer on 127.0.0.1 at a free port, reached by the app through the
 * `jalteno.hosts` redirect of unnamed.HttpClient. [hosts] is this server's part of that property.
 */
abstract class StandInServer(private val hostNames: List<String>) : AutoCloseable {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The port the server listens on; set by [start]. */
    val port: Int get() = server?.address?.port ?: throw IllegalStateException("not started")

    /** `host=http://127.0.0.1:port` for each host this server stands in for, comma-separated. */
    val hosts: String get() = hostNames.joinToString(",") { "$it=http://127.0.0.1:$port" }

    fun start() {
        val pool = Executors.newCachedThreadPool { Thread(it, javaClass.simpleName).apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = pool
        http.createContext("/") { exchange -> exchange.use { serve(Call(it)) } }
        http.start()
        executor = pool
        server = http
    }

    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Answers one request, or throws [Refusal] for an error reply. */
    protected abstract fun handle(call: Call)

    /** The service's error body for [status] with [message]. */
    protected abstract fun errorBody(status: Int, message: String): JsonElement

    private fun serve(call: Call) {
        try {
            handle(call)
        } catch (refusal: Refusal) {
            call.reply(refusal.status, refusal.body)
        } catch (e: Exception) {
            call.reply(500, errorBody(500, e.toString()))
        }
    }

    /** An error reply, thrown from a handler. */
    class Refusal(val status: Int, val body: JsonElement) : Exception(body.toString())

    protected fun refuse(status: Int, message: String): Nothing = throw Refusal(status, errorBody(status, message))

    /** One request and its reply. */
    class Call(private val exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.path
        val body: ByteArray by lazy { exchange.requestBody.readAllBytes() }

        /** The query parameters, decoded; the first value of each name. */
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&')
            .filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2) }
            .groupBy({ decode(it[0]) }, { decode(it.getOrElse(1) { "" }) })
            .mapValues { it.value.first() }

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        /** The body as a JSON object; a body that is not one is a [Refusal] made by [error]. */
        fun json(error: (String) -> Nothing): JsonObject =
            runCatching { Json.parseToJsonElement(body.decodeToString()).jsonObject }
                .getOrElse { error("Invalid JSON payload received: ${it.message}") }

        /** The parts of a multipart/form-data body. */
        fun form(error: (String) -> Nothing): List<FormPart> {
            val boundary = header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
                ?: error("Expected a multipart/form-data body")
            val parts = ArrayList<FormPart>()
            MultipartReader(Buffer().write(body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = NAME.find(disposition)?.groupValues?.get(1) ?: continue
                    parts += FormPart(name, FILE_NAME.find(disposition)?.groupValues?.get(1), part.body.readByteArray())
                }
            }
            return parts
        }

        fun reply(status: Int, body: JsonElement, headers: Map<String, String> = emptyMap()) =
            reply(status, body.toString().toByteArray(), "application/json; charset=UTF-8", headers)

        fun reply(status: Int, bytes: ByteArray, type: String, headers: Map<String, String> = emptyMap()) {
            exchange.responseHeaders.add("Content-Type", type)
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }

        private companion object {
            val NAME = Regex("""(?:^|;)\s*name="([^"]*)"""")
            val FILE_NAME = Regex("""(?:^|;)\s*filename="([^"]*)"""")

            fun decode(text: String): String = URLDecoder.decode(text, Charsets.UTF_8)
        }
    }

    /** One part of a form: a field, or a file when [fileName] is set. */
    class FormPart(val name: String, val fileName: String?, val bytes: ByteArray) {
        val text: String get() = bytes.decodeToString()
    }

    companion object {
        /** Kotlin/Java values (String, Number, Boolean, null, Map, Iterable, JsonElement) as JSON. */
        @JvmStatic
        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            else -> JsonPrimitive(value.toString())
        }

        fun obj(vararg fields: Pair<String, Any?>): JsonObject = JsonObject(fields.associate { it.first to toJson(it.second) })

        /** The text of the field [name], or null when it is missing, not a primitive or JSON null. */
        fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
    }
}
