/*
 * A WorkManager Data subclass backed by a HashMap that is copied at construction. It offers typed
 * reads such as isUnmetered and getStringValue, a read-only key-value view, and equality and
 * hashing that compare Object[] values by content. EMPTY is a shared instance with no entries that
 * has been passed to DataHelpers.markImmutable.
 */
package unnamed;

import androidx.work.Data;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SettingsData extends Data {

    public final HashMap values;

    public SettingsData(LinkedHashMap values) {
        // The incoming map is copied, so later changes to it do not affect this instance.
        this.values = new HashMap<>(values);
    }

    public SettingsData(SettingsData other) {
        this.values = new HashMap<>(other.values);
    }

    @Override
    public final Map<String, Object> getKeyValueMap() {
        // This is a read-only view over the live map, not a copy.
        return Collections.unmodifiableMap(values);
    }

    public final boolean isUnmetered() {
        Object value = values.get("unmetered");
        // A missing or non-Boolean value reads as false.
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : false;
    }

    @Override
    public final String toString() {
        String entries = IterableUtils.joinToString(values.entrySet(), null, null, null, new EntryFormatter((byte) 9), 31);
        final StringBuilder sb = new StringBuilder("Data {");
        sb.append(entries);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Set<Map.Entry> entrySet = values.entrySet();
        int hash = 0;
        for (Map.Entry entry : entrySet) {
            Object value = entry.getValue();
            // An Object[] value is hashed by content, XORed with the key hash as Map.Entry does,
            // so arrays with equal elements give equal hashes, which matches equals.
            int entryHash = value instanceof Object[] ?
                    Arrays.deepHashCode((Object[]) value) ^ Objects.hashCode(entry.getKey()) :
                    entry.hashCode();
            hash += entryHash;
        }
        // The sum does not depend on order, so HashMap iteration order does not matter, and the
        // multiply by 31 is applied once at the end.
        return hash * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a Data of any other class is never equal, even with the
        // same entries.
        if (obj != null && SettingsData.class.equals(obj.getClass())) {
            SettingsData settingsData = (SettingsData) obj;
            Set keys = values.keySet();
            // The key sets must match first. Then each value pair is compared: arrays element by
            // element with contentDeepEquals, and a null equal only to another null.
            if (ObjectUtils.areEqual(keys, settingsData.values.keySet())) {
                for (Object key : keys) {
                    String name = (String) key;
                    Object value = values.get(name);
                    Object otherValue = settingsData.values.get(name);
                    if (value != null && otherValue != null) {
                        if (value instanceof Object[] && otherValue instanceof Object[]) {
                            same = ArrayUtils.contentDeepEquals((Object[]) value, (Object[]) otherValue);
                        } else {
                            same = value.equals(otherValue);
                        }
                    } else {
                        same = value == otherValue;
                    }
                    if (!same) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final String getStringValue(String key) {
        Object value = values.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    public final boolean hasStringValue(String key) {
        Object v = values.get(key);
        // Unlike getStringValue, this reports presence only, and a null or non-String value gives
        // false.
        return v != null && String.class.isAssignableFrom(v.getClass());
    }

    public static final SettingsData EMPTY;

    static {
        final SettingsData dVar = new SettingsData(new LinkedHashMap());
        DataHelpers.markImmutable(dVar);
        EMPTY = dVar;
    }
}
