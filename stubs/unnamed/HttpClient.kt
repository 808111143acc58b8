package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP client, OkHttp underneath. A request to a host named in the system property
 * `jalteno.hosts` (`host=http://127.0.0.1:port`, comma-separated) goes to that address instead,
 * so that a run can point the services at this machine while the code keeps its own addresses.
 */
class HttpClient(val okHttp: OkHttpClient = defaultClient()) {

    /** Sends [request] off the main thread; a successful body is decoded with [deserializer]. */
    suspend fun fetch(request: HttpCall, codec: JsonCodec, deserializer: DeserializationStrategy<*>?): HttpPointer =
        withContext(Dispatchers.IO) {
            ClientCall(this@HttpClient, request).execute().use { response ->
                val text = response.body.string()
                if (response.isSuccessful) {
                    HttpPointer(response, deserializer?.let { codec.decode(text, it) }, null)
                } else {
                    HttpPointer(response, null, text.toResponseBody(response.body.contentType()))
                }
            }
        }

    /** Sends [call] and waits for its response (on the caller's thread). */
    fun send(call: ClientCall): Response = call.execute()

    companion object {
        fun defaultClient(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(HostRedirect)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()
    }

    private object HostRedirect : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val target = System.getProperty("jalteno.hosts").orEmpty().split(',')
                .map { it.trim().split('=', limit = 2) }
                .firstOrNull { it.size == 2 && it[0] == request.url.host }
                ?.get(1)?.toHttpUrl()
                ?: return chain.proceed(request)
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}

/** A request as HttpClient sends it. */
typealias HttpCall = okhttp3.Request

/** One call of a request on a client; execute sends it and waits for the response. */
class ClientCall(private val client: HttpClient, private val call: HttpCall) {
    fun execute(): Response = client.okHttp.newCall(call).execute()
}

/**
 * A response of a service call: raw is the HTTP response, body the decoded value of a
 * successful one, errorBody the body of a failed one.
 */
class HttpPointer(val raw: Response, val body: Any?, val errorBody: okhttp3.ResponseBody?)
