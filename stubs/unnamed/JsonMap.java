package unnamed;

import java.util.Map;

/** kotlinx.serialization.json's JsonObject under the name the app server's record calls use. */
public final class JsonMap extends ObjectMode implements JsonNode {
    public JsonMap(Map content) {
        super(content);
    }
}
