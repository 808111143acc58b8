package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's open-addressing table sizing (ScatterMapKt) under the names ColorLookup reads. */
public final class TableSizing {
    private TableSizing() {}

    /** The metadata of a table without slots (EmptyGroup). */
    public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;

    /** The capacity that holds the given number of entries (unloadedCapacity). */
    public static int capacityFor(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }

    /** The capacity rounded up to the next 2^n - 1 (normalizeCapacity). */
    public static int normalize(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
