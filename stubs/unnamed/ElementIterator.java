package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over an ArrayMap's slots in order (Guava's CompactHashMap.Itr): kind 0 its keys, 1
 * its entries (setting a value writes through), 2 its values. remove takes the last returned key
 * out; a change made around the iterator fails the next step.
 */
public final class ElementIterator implements Iterator {
    private final ArrayMap map;
    private final byte kind;
    private int expectedMetadata;
    private int next;
    private int last = -1;

    public ElementIterator(ArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.expectedMetadata = map.metadata;
    }

    @Override
    public boolean hasNext() {
        return next < map.count;
    }

    @Override
    public Object next() {
        checkForChange();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        Object key = map.keysArray()[last];
        switch (kind) {
            case 0:
                return key;
            case 1:
                return new AbstractMap.SimpleEntry(key, map.valuesArray()[last]) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return map.put(getKey(), value);
                    }
                };
            default:
                return map.valuesArray()[last];
        }
    }

    @Override
    public void remove() {
        checkForChange();
        if (last < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        map.removeKey(map.keysArray()[last]);
        // The last slot moved into the one removed, so it is visited next.
        next = last;
        last = -1;
        expectedMetadata = map.metadata;
    }

    private void checkForChange() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }
}
