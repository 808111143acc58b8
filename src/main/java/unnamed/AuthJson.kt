package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads the server's answer to a sign-in or a refresh, {token, record:{email, id}}, as a session.
 * A missing or blank token fails with PARSE; a missing e-mail or id gives "". AppUtils.kt's
 * AuthClient.signIn reads it the same way; this hands on to it once AppUtils.kt is in the build.
 */
object AuthJson {
    @JvmStatic
    fun decode(client: AuthClient, body: String): AuthSession {
        val payload = runCatching { client.parse(body) as JsonObject }.getOrNull()
            ?: throw ParserContext.failure(0, body, null)
        val token = text(payload["token"])?.ifBlank { null } ?: throw AuthException(ErrorCode.PARSE, "bulkanotes:SIGN_IN")
        val record = payload["record"] as? JsonObject
        return AuthSession(token, text(record?.get("email")).orEmpty(), text(record?.get("id")).orEmpty())
    }

    private fun text(element: Any?): String? = (element as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
}
