package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * kotlinx.serialization.json's element builders and casts (JsonElementKt) for the JsonNode tree:
 * a string primitive, and an element read as an object (jsonObject, which fails for anything
 * else; ModeUtils.fromElement converts a kotlinx object into a JsonMap).
 */
public final class JsonNodes {
    private JsonNodes() {}

    public static JsonValue primitive(String value) {
        return new LiteralMode(value, true);
    }

    public static JsonMap asObject(Object element) {
        if (element instanceof JsonMap) {
            return (JsonMap) element;
        }
        if (element instanceof JsonObject) {
            return (JsonMap) ModeUtils.fromElement((JsonElement) element);
        }
        throw new IllegalArgumentException("Element " + element + " is not a JsonObject");
    }
}
