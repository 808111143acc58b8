package unnamed;

import java.util.ArrayList;
import java.util.List;

/** kotlinx.serialization.json's JsonArray under the name the recovered code uses. */
public class ArrayMode extends ArrayList<Object> implements Mode {
    public ArrayMode(List content) {
        super(content);
    }

    @Override
    public String toString() {
        return ModeUtils.toElement(this).toString();
    }
}
