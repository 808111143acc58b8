package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The creation extras an activity hands to view-model factories (androidx.lifecycle's MutableCreationExtras). */
public final class ExtrasBundle extends CreationExtras {
    private final Map<Key<?>, Object> values = new HashMap<>();

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key);
    }
}
