package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx.serialization.json's element helpers (JsonElementKt) for the Mode tree: a primitive of a
 * string, a primitive's boolean, and the conversion to and from kotlinx's elements (objects and
 * arrays become JsonMap and JsonList, the ObjectMode and ArrayMode the app server's record calls
 * look for).
 */
public final class ModeUtils {
    private ModeUtils() {}

    public static final ModeFormat DEFAULT_FORMAT = new ModeFormat(Json.Default);

    public static PrimitiveMode toPrimitive(String value) {
        return value == null ? NullMode.INSTANCE : new LiteralMode(value, true);
    }

    /** true or false for a primitive whose text is exactly that, otherwise null. */
    public static Boolean toBoolean(PrimitiveMode primitive) {
        return JsonElementKt.getBooleanOrNull((JsonPrimitive) toElement(primitive));
    }

    public static Mode fromElement(JsonElement element) {
        if (element instanceof JsonObject) {
            LinkedHashMap<String, Object> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), fromElement(entry.getValue()));
            }
            return new JsonMap(content);
        }
        if (element instanceof JsonArray) {
            List<Object> content = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                content.add(fromElement(item));
            }
            return new JsonList(content);
        }
        if (element instanceof JsonNull) {
            return NullMode.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return new LiteralMode(primitive.getContent(), primitive.isString());
    }

    public static JsonElement toElement(Mode mode) {
        if (mode instanceof ObjectMode) {
            LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((ObjectMode) mode).entrySet()) {
                content.put(entry.getKey(), toElement((Mode) entry.getValue()));
            }
            return new JsonObject(content);
        }
        if (mode instanceof ArrayMode) {
            List<JsonElement> content = new ArrayList<>();
            for (Object item : (ArrayMode) mode) {
                content.add(toElement((Mode) item));
            }
            return new JsonArray(content);
        }
        if (mode instanceof LiteralMode) {
            LiteralMode literal = (LiteralMode) mode;
            if (literal.isString) {
                return JsonElementKt.JsonPrimitive(literal.asString());
            }
            // kotlinx's JsonUnquotedLiteral throws on the text "null", so a non-string LiteralMode
            // with that text fails here; fromElement never builds one, since it turns JsonNull
            // into NullMode first.
            return JsonElementKt.JsonUnquotedLiteral(literal.asString());
        }
        return JsonNull.INSTANCE;
    }
}
