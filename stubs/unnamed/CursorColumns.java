package unnamed;

/**
 * Stands in for the database library's column lookup (androidx.room.util's getColumnIndexOrThrow),
 * one lookup under the three names the recovered code uses: the index of a result column by name,
 * also matching a backquoted name; a missing column is an IllegalArgumentException that lists the
 * columns there are. It also carries capacityFor, kotlin.collections' mapCapacity (the initial
 * capacity of a hash map for an expected size), mapOf, kotlin.collections' mapOf of pairs, and
 * serializerOrNull, kotlinx.serialization's lookup of a class's serializer.
 */
public final class CursorColumns {
    private CursorColumns() {}

    public static int getColumnIndexOrThrow(DatabaseStatement statement, String name) {
        int count = statement.getColumnCount();
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || quoted.equals(column)) {
                return i;
            }
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < count; i++) {
            columns.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    public static int getColumnIndex(DatabaseStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(DatabaseStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** mapOf(pairs): a map of the pairs' first to second values, in the pairs' order. */
    public static java.util.Map mapOf(ValuePair... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(capacityFor(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** kotlin.collections' getValue: the value of key, which must be there. */
    public static Object lookup(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** kotlinx.serialization's serializerOrNull of a class (null when it has none). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer serializerOrNull(ClassToken type) {
        return kotlinx.serialization.SerializersKt.serializerOrNull((kotlin.reflect.KClass) type);
    }
}
