package unnamed

/**
 * kotlinx.serialization.json's element types under the names AppUtils.kt uses: JsonRecord is
 * JsonObject; JsonNumber(value, isString) a number (or its text) as JsonPrimitive; content() the
 * primitive's text; JsonParseException what JsonPrimitive.long throws for text that is not an
 * integer.
 */
typealias JsonRecord = kotlinx.serialization.json.JsonObject
typealias JsonElement = kotlinx.serialization.json.JsonElement
typealias JsonPrimitive = kotlinx.serialization.json.JsonPrimitive
typealias JsonNull = kotlinx.serialization.json.JsonNull
typealias JsonArray = kotlinx.serialization.json.JsonArray
typealias JsonParseException = NumberFormatException

fun JsonNumber(value: Long, isString: Boolean): JsonPrimitive =
    if (isString) kotlinx.serialization.json.JsonPrimitive(value.toString()) else kotlinx.serialization.json.JsonPrimitive(value)

fun JsonPrimitive.content(): String = content
