package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * kotlinx.serialization.json's element builders and casts (JsonElementKt) for the JsonNode tree:
 * a string primitive, and an element read as an object (jsonObject, which fails for anything
 * else), its objects and arrays as JsonMap and JsonList.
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
            return (JsonMap) of((JsonElement) element);
        }
        throw new IllegalArgumentException("Element " + element + " is not a JsonObject");
    }

    /** A kotlinx element as a JsonNode tree. */
    public static Mode of(JsonElement element) {
        if (element instanceof JsonObject) {
            LinkedHashMap<String, Object> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), of(entry.getValue()));
            }
            return new JsonMap(content);
        }
        if (element instanceof JsonArray) {
            List<Object> content = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                content.add(of(item));
            }
            return new JsonList(content);
        }
        return ModeUtils.fromElement(element);
    }
}
