package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's MutableScatterSet as compiled code reads it: a table of keys and a
 * metadata word per 8 slots, one byte per slot (below 0x80: the slot holds a key; 0x80: empty),
 * the last group one slot short (the real table keeps a sentinel there).
 */
public final class ObjectSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] keys = new Object[0];
    public long[] metadata = new long[]{EMPTY_GROUP};
    private int size;

    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], element)) {
                return false;
            }
        }
        if (size == capacity()) {
            int groups = metadata.length == 1 ? 1 : (metadata.length - 1) * 2;
            keys = Arrays.copyOf(keys, groups * 8);
            long[] grown = new long[groups + 1];
            Arrays.fill(grown, EMPTY_GROUP);
            System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
            metadata = grown;
        }
        keys[size] = element;
        metadata[size >> 3] &= ~(0x80L << ((size & 7) * 8));
        size++;
        return true;
    }

    /** add, under the name the snapshot observers call it. */
    public void addValue(Object element) {
        add(element);
    }

    public int size() {
        return size;
    }

    private int capacity() {
        return metadata.length == 1 ? 0 : (metadata.length - 1) * 8 - 1;
    }
}
