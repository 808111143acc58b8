package unnamed;

/** kotlinx.serialization.json's JsonElement as a lambda of the recovered code appends it (see Mode). */
public interface JsonValue extends JsonNode {}
