package unnamed;

import java.util.Map;

/** kotlinx.serialization.json's JsonObjectBuilder.put(key, String) for a plain map of the Mode tree. */
public final class JsonMaps {
    private JsonMaps() {}

    public static void putPrimitive(String value, Map map, String key) {
        map.put(key, ModeUtils.toPrimitive(value));
    }
}
