package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** androidx.savedstate's SavedStateRegistry in its Android form: the providers by key (registerSavedStateProvider). */
public final class StateRegistry {
    private final Map<String, StateProvider> providers = new LinkedHashMap<>();

    public void registerProvider(String key, StateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
