package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Times in the Gemini API's answers. */
object TimeParser {
    /**
     * Milliseconds of a duration as the API writes one: "12.500s", "12s", or a bare number of
     * seconds; null for a missing or unreadable value.
     */
    @JvmStatic
    fun parseOffset(value: JsonElement?): Long? {
        val text = (value as? JsonPrimitive)?.content?.trim() ?: return null
        val seconds = text.removeSuffix("s").trim().toDoubleOrNull() ?: return null
        return Math.round(seconds * 1000)
    }
}
