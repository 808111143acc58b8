package unnamed;

/**
 * kotlinx.serialization.json's JsonElement under the name the app server's record calls use
 * (RecordingAndApiTask cases 1, 4 and 5): a value of the Mode tree.
 */
public interface JsonNode extends Mode {}
