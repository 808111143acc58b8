package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx.serialization.json's element functions (JsonElementKt) under the name the recovered
 * code uses: asObject is jsonObject, asPrimitive jsonPrimitive, parseLong longOrNull, toLong long, primitive
 * JsonPrimitive(string); descriptor is JsonPrimitive's serial descriptor.
 */
public final class JsonElements {
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor(JsonPrimitive.Companion.serializer().getDescriptor());

    private JsonElements() {}

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static Long parseLong(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    /** JsonPrimitive.long: the integer the text is, else NumberFormatException. */
    public static long toLong(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }

    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
