package unnamed

import kotlinx.serialization.json.Json

/** What the Gemini client reads besides its service: the JSON codec and the key store. */
class GeminiConfig(json: Json, val keyStore: KeyConfigStore) : JsonCodec(json)
