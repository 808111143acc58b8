package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Guava's AbstractMapBasedMultimap: each key's values in a collection of the backing map (no key
 * with an empty one), and the number of values over all keys.
 */
public class CollectionMultimap implements Serializable {
    public final Map backingMap = new LinkedHashMap();
    public int totalSize;

    public boolean put(Object key, Object value) {
        Collection values = (Collection) backingMap.get(key);
        if (values == null) {
            values = new ArrayList();
            backingMap.put(key, values);
        }
        if (values.add(value)) {
            totalSize++;
            return true;
        }
        return false;
    }

    /** Removes every key and value. */
    public void clearAll() {
        for (Object values : backingMap.values()) {
            ((Collection) values).clear();
        }
        backingMap.clear();
        totalSize = 0;
    }

    /** Each key with its values, unmodifiable. */
    public Map asMap() {
        return Collections.unmodifiableMap(backingMap);
    }
}
