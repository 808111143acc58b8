package androidx.work;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import unnamed.SettingsData;

/**
 * Stand-in for androidx.work.Data: the immutable key/value input handed to a worker. The recovered
 * code holds WorkManager's own Data class as SettingsData (its equality, hash and text); every
 * Data is one, and the typed reads here go through its key/value map.
 */
public abstract class Data {
    public static final Data EMPTY = new Builder().build();

    protected Data() {}

    /** The keys and values, unmodifiable. */
    public abstract Map<String, Object> getKeyValueMap();

    public String getString(String key) {
        Object value = getKeyValueMap().get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = getKeyValueMap().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new SettingsData(new LinkedHashMap(values));
        }
    }
}
