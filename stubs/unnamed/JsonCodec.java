package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** kotlinx.serialization's Json under the name and call forms the recovered code uses. */
public class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    /**
     * Takes the text before the deserializer, the reverse of the order of Json.decodeFromString.
     */
    public <T> T decode(String text, DeserializationStrategy<T> deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    public <T> String encode(SerializationStrategy<T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public JsonElement parseElement(String text) {
        return json.parseToJsonElement(text);
    }
}
