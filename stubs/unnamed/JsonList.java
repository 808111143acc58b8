package unnamed;

import java.util.List;

/** kotlinx.serialization.json's JsonArray under the name the app server's record calls use. */
public final class JsonList extends ArrayMode implements JsonNode {
    public JsonList(List content) {
        super(content);
    }
}
