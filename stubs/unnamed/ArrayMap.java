package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Guava's CompactHashMap (the recovered code names it ArrayMap and CompactMap): keys and values
 * in parallel arrays in insertion order, where a removal moves the last entry into the freed
 * slot. A table of bucket heads (index + 1 of the bucket's first entry, 0 for none) is chained
 * through the entries array (index + 1 of the next entry of the bucket, 0 at the end). metadata
 * holds the log2 of the table's size in its low 5 bits and grows by 32 with each change. This
 * stand-in never moves its entries into a delegate map, so delegateMap() is null.
 */
public abstract class ArrayMap extends AbstractMap implements Serializable {
    /** What removeKey returns for a key that is not there. */
    public static final Object NOT_FOUND = new Object();

    /** The bucket heads (an int[]); null until the first put. */
    public Object table;
    public int metadata;
    public int count;
    private int[] entries;
    private Object[] keys;
    private Object[] values;

    public Map delegateMap() {
        return null;
    }

    public boolean needsAllocArrays() {
        return table == null;
    }

    public int hashTableMask() {
        return (1 << (metadata & 31)) - 1;
    }

    public int[] entriesArray() {
        return entries;
    }

    public Object[] keysArray() {
        return keys;
    }

    public Object[] valuesArray() {
        return values;
    }

    /** The slot of key, or -1. */
    public int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int next = ((int[]) table)[CompactHashing.bucket(key, hashTableMask())];
        while (next != 0) {
            int index = next - 1;
            if (Objects.equals(keys[index], key)) {
                return index;
            }
            next = entries[index];
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (needsAllocArrays()) {
            resize(3);
        } else if (count == keys.length) {
            resize((metadata & 31) + 1);
        }
        int[] heads = (int[]) table;
        int bucket = CompactHashing.bucket(key, hashTableMask());
        keys[count] = key;
        values[count] = value;
        entries[count] = heads[bucket];
        heads[bucket] = count + 1;
        count++;
        metadata += 32;
        return null;
    }

    /** Removes key and returns its value, or NOT_FOUND when it is not there. */
    public Object removeKey(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = values[index];
        int mask = hashTableMask();
        CompactHashing.remove(key, old, mask, table, entries, keys, values);
        moveLastEntry(index, mask);
        count--;
        metadata += 32;
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    /**
     * Fills the slot dstIndex, already unlinked from its bucket, with the last entry (count - 1),
     * and empties the last slot. Runs before count drops.
     */
    public void moveLastEntry(int dstIndex, int mask) {
        int last = count - 1;
        if (dstIndex < last) {
            Object key = keys[last];
            keys[dstIndex] = key;
            values[dstIndex] = values[last];
            entries[dstIndex] = entries[last];
            int[] heads = (int[]) table;
            int bucket = CompactHashing.bucket(key, mask);
            if (heads[bucket] == last + 1) {
                heads[bucket] = dstIndex + 1;
            } else {
                int index = heads[bucket] - 1;
                while (entries[index] != last + 1) {
                    index = entries[index] - 1;
                }
                entries[index] = dstIndex + 1;
            }
        }
        keys[last] = null;
        values[last] = null;
        entries[last] = 0;
    }

    @Override
    public void clear() {
        if (needsAllocArrays()) {
            return;
        }
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        Arrays.fill(entries, 0, count, 0);
        Arrays.fill((int[]) table, 0);
        count = 0;
        metadata += 32;
    }

    private void resize(int log2Size) {
        int capacity = 1 << log2Size;
        keys = keys == null ? new Object[capacity] : Arrays.copyOf(keys, capacity);
        values = values == null ? new Object[capacity] : Arrays.copyOf(values, capacity);
        entries = new int[capacity];
        int[] heads = new int[capacity];
        int mask = capacity - 1;
        for (int i = 0; i < count; i++) {
            int bucket = CompactHashing.bucket(keys[i], mask);
            entries[i] = heads[bucket];
            heads[bucket] = i + 1;
        }
        table = heads;
        metadata = (metadata & ~31) | log2Size;
    }
}
