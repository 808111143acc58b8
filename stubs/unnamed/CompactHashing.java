package unnamed;

import java.util.Objects;

/** The bucket steps of ArrayMap's table (Guava's CompactHashing). */
public final class CompactHashing {
    private CompactHashing() {}

    /** The bucket of key in a table of mask + 1 buckets. */
    public static int bucket(Object key, int mask) {
        int hash = Objects.hashCode(key);
        return (hash ^ (hash >>> 16)) & mask;
    }

    /**
     * Unlinks the entry holding key with value from its bucket's chain and returns its slot, or -1
     * when no entry holds both.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int[] heads = (int[]) table;
        int bucket = bucket(key, mask);
        int previous = -1;
        int next = heads[bucket];
        while (next != 0) {
            int index = next - 1;
            if (Objects.equals(keys[index], key) && Objects.equals(values[index], value)) {
                if (previous == -1) {
                    heads[bucket] = entries[index];
                } else {
                    entries[previous] = entries[index];
                }
                return index;
            }
            previous = index;
            next = entries[index];
        }
        return -1;
    }
}
