package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlinx.serialization.json's JsonObject under the name the recovered code uses: keys to values, in order. */
public class ObjectMode extends LinkedHashMap<String, Object> implements Mode {
    public ObjectMode(Map content) {
        super(content);
    }

    @Override
    public String toString() {
        return ModeUtils.toElement(this).toString();
    }
}
