package unnamed

import dev.selteren.engine.gemini.GeminiClient
import dev.selteren.engine.groq.GroqClient

/** og.kt's name for a failed provider call: the engine's [AuthException]. */
typealias ProviderException = AuthException

/** What went wrong: [AuthException.code] under og.kt's name. */
val AuthException.kind: ErrorCode get() = code

/** The key check under og.kt's name: [GeminiClient.validateKey]. */
internal suspend fun GeminiClient.verifyKey(key: String): AuthException? = validateKey(key)

/** The key check under og.kt's name: [GroqClient.validateKey]. */
suspend fun GroqClient.verifyKey(key: String): AuthException? = validateKey(key)
