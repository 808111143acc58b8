package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** JsonCodec under another renamed name, with parse for parseElement. */
public class SyncLogger extends JsonCodec {
    public SyncLogger(Json json) {
        super(json);
    }

    public JsonElement parse(String text) {
        return parseElement(text);
    }
}
