package unnamed;

/** androidx.collection's ScatterMap as compiled code scans it: keys, values and the metadata words (see ObjectSet). */
public final class ObjectMap {
    private final ObjectSet keySet = new ObjectSet();
    public Object[] keys = keySet.keys;
    public Object[] values = new Object[0];
    public long[] metadata = keySet.metadata;

    public void put(Object key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            keySet.add(key);
            keys = keySet.keys;
            metadata = keySet.metadata;
            values = java.util.Arrays.copyOf(values, keys.length);
            index = indexOf(key);
        }
        values[index] = value;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < keySet.size(); i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
