package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** JsonCodec under its obfuscated name: a is decodeFromString. */
public class xp1 extends SyncLogger {
    public xp1(Json json) {
        super(json);
    }

    public <T> T a(String text, DeserializationStrategy<T> deserializer) {
        return decode(text, deserializer);
    }
}
