package unnamed;

import java.util.LinkedHashMap;

/** The properties of a semantics configuration, by key: get and find give the value or null. */
public final class SemanticsProps {
    private final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }

    public Object find(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }
}
