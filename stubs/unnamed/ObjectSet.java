package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * androidx.collection's MutableScatterSet as compiled code reads it: its table of keys (the set's
 * elements) and the metadata words, one byte per slot (below 0x80: the slot holds a key), taken
 * again after each add, as an add may grow the table.
 */
public final class ObjectSet {
    final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] keys = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object element) {
        boolean added = set.add(element);
        keys = set.elements;
        metadata = set.metadata;
        return added;
    }

    /** add, under the name the snapshot observers call it. */
    public void addValue(Object element) {
        add(element);
    }

    public int size() {
        return set.getSize();
    }
}
