package unnamed;

import androidx.collection.MutableIntObjectMap;

/** androidx.collection's MutableIntObjectMap (a map from int keys) under another name: it hands on to one. */
public class IntKeyMap {
    private final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);

    public Object get(int key) {
        return map.get(key);
    }

    public Object put(int key, Object value) {
        return map.put(key, value);
    }
}
