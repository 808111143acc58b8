package unnamed;

import androidx.collection.MutableScatterMap;

/** androidx.collection's MutableScatterMap as compiled code scans it: keys, values and the metadata words (see ObjectSet). */
public final class ObjectMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public Object[] keys = map.keys;
    public Object[] values = map.values;
    public long[] metadata = map.metadata;

    public Object get(Object key) {
        return map.get(key);
    }
}
