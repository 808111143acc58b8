package unnamed;

import java.util.LinkedHashMap;

/** kotlinx.serialization.json's JsonObjectBuilder under the name the recovered code uses; the kind byte is the compiled lambda's and changes nothing. */
public final class ObjectBuilder {
    public final byte kind;
    private final LinkedHashMap<String, Object> content = new LinkedHashMap<>();

    public ObjectBuilder(byte kind) {
        this.kind = kind;
    }

    public void put(Mode value, String key) {
        content.put(key, value);
    }

    public ObjectMode build() {
        return new ObjectMode(content);
    }
}
