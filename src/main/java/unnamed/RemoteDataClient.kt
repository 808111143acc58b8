package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import java.io.IOException

/**
 * The app server's records API as the sync uses it: requests carry the stored session's token;
 * a failed answer throws HttpException with its status (0 when no answer came). The bodies of
 * createRecord, listRecords and uploadRecord are RecordingAndApiTask cases 4 and 5 and
 * AudioUploadCoroutine case 3; userId's is ResumableTask case 5. A record sent before is changed
 * through its own address (updateRecord).
 */
class RemoteDataClient(
    @JvmField val httpClient: HttpClient,
    @JvmField val json: AuthClient,
    @JvmField val session: SessionStore,
) {
    fun newRequest(url: String): RequestBuilder = session.newRequest(url)

    fun newCall(request: Request): ClientCall = ClientCall(httpClient, request.call)

    /** Sends [request] on the caller's thread; the body of a successful answer. */
    fun execute(request: Request): String = try {
        ResponseReader.read(httpClient.send(newCall(request)))
    } catch (e: IOException) {
        throw HttpException(e.message ?: e.javaClass.simpleName, HttpException.NO_RESPONSE, e)
    }

    fun executeForBody(request: Request): String = execute(request)

    /** Posts [body] as a new record of [collection]; the stored record. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createRecord(collection: String, body: JsonObject): JsonObject {
        val task = RecordingAndApiTask(this, collection, JsonNodes.asObject(body), null, 4) as suspend CoroutineScope.() -> Any?
        return ModeUtils.toElement(withContext(Dispatchers.IO, task) as JsonMap) as JsonObject
    }

    /** Sends [body] as the changes to the record [id] of [collection], which the server already has. */
    suspend fun updateRecord(collection: String, id: String, body: JsonObject) = withContext(Dispatchers.IO) {
        val builder = newRequest("https://backend.example/api/collections/$collection/records/$id")
        builder.method("PATCH", RequestBodies.create(body.toString(), JSON_TYPE))
        execute(Request(builder))
    }

    /**
     * The first page (up to 200) of [collection]'s records matching [filter] (all when null),
     * oldest change first.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun listRecords(collection: String, filter: String?): List<JsonObject> {
        val task = RecordingAndApiTask(this, collection, filter, null, 5) as suspend CoroutineScope.() -> Any?
        return (withContext(Dispatchers.IO, task) as List<JsonMap>).map { ModeUtils.toElement(it) as JsonObject }
    }

    /**
     * The signed-in user's record id; without a stored one the session is refreshed first and
     * stored again, keeping the stored e-mail when the answer has none (ResumableTask case 5).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun userId(): String = withContext(Dispatchers.IO) {
        (ResumableTask(this@RemoteDataClient, null, 5.toByte()) as suspend (CoroutineScope) -> Any?).invoke(this) as String
    }

    /** Posts a file record: [fields] as text fields, then [file] as "file" with type [mime]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadRecord(fields: FieldMap, fileName: String, file: File, mime: String): String {
        val task = AudioUploadCoroutine(this, fields, fileName, file, mime, null) as suspend CoroutineScope.() -> Any?
        return try {
            withContext(Dispatchers.IO, task) as String
        } catch (e: IOException) {
            throw HttpException(e.message ?: e.javaClass.simpleName, HttpException.NO_RESPONSE, e)
        }
    }

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

        @JvmField
        val JSON_TYPE = MediaKind("application/json; charset=utf-8")

        @JvmField
        val defaultContentType = ContentType("application/octet-stream".toMediaType())

        /**
         * InterviewFileUploader's upload: [file] as a file record (collection interview_files,
         * the only one that takes files) with its [id] and the owning [user].
         */
        @JvmStatic
        suspend fun uploadFile(
            service: ApiService,
            @Suppress("UNUSED_PARAMETER") collection: String,
            id: String,
            fileName: String,
            user: String,
            file: File,
        ): String {
            val fields = FieldMap()
            fields["id"] = id
            fields["user"] = user
            val mime = java.net.URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
            return service.uploadRecord(fields, fileName, file, mime)
        }
    }
}

/** The media cache's and file uploader's name for the records client. */
typealias ApiService = RemoteDataClient

/** A call run on another dispatcher for the file uploader: kind 2 is the signed-in user's id. */
class ServiceCall(
    private val service: ApiService,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        check(kind == 2) { "no call of kind $kind" }
        return service.userId()
    }
}
