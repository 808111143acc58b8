package unnamed;

import java.util.HashMap;

/**
 * Compose's PersistentCompositionLocalMap: the locals provided at a point of the composition
 * (each provider makes a new map, so a map once read never changes).
 */
public final class PersistentCompositionLocalMap implements wv2, CompositionScope {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final HashMap<LocalProvider, Object> values;

    private PersistentCompositionLocalMap(HashMap<LocalProvider, Object> values) {
        this.values = values;
    }

    public Object get(LocalProvider local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    /** This map with the given ProvidedValues added. */
    public PersistentCompositionLocalMap with(Object... provided) {
        HashMap<LocalProvider, Object> next = new HashMap<>(values);
        for (Object item : provided) {
            ProvidedValue value = (ProvidedValue) item;
            next.put(value.local, value.value);
        }
        return new PersistentCompositionLocalMap(next);
    }
}
