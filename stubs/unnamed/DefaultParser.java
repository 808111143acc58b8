package unnamed;

import kotlinx.serialization.json.Json;

/** A kotlinx.serialization.json Json that parses text into the Mode tree. */
public final class DefaultParser {
    public final Json json;

    public DefaultParser(Json json) {
        this.json = json;
    }

    public Mode parse(String text) {
        return ModeUtils.fromElement(json.parseToJsonElement(text));
    }
}
