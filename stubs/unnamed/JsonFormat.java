package unnamed;

import kotlinx.serialization.json.Json;

/** kotlinx.serialization's default Json (Json.Default) as a parser into the Mode tree, under the name TranscriptionPrompt reads. */
public final class JsonFormat {
    private JsonFormat() {}

    public static final DefaultParser DEFAULT = new DefaultParser(Json.Default);
}
