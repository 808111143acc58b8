package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An iterator over an EntryList (the compiled for-loop's; the kind byte is the compiled class's and
 * changes nothing), or over the values of a map's entries (Guava's Maps.valueIterator), removing
 * through the entries' iterator.
 */
public final class EntryIterator implements Iterator<Object> {
    private final EntryList entries;
    private final Iterator mapEntries;
    public final byte kind;
    private int next;

    public EntryIterator(EntryList entries, byte kind) {
        this.entries = entries;
        this.mapEntries = null;
        this.kind = kind;
    }

    public EntryIterator(Iterator mapEntries) {
        this.entries = null;
        this.mapEntries = mapEntries;
        this.kind = 0;
    }

    @Override
    public boolean hasNext() {
        return mapEntries != null ? mapEntries.hasNext() : next < entries.size();
    }

    @Override
    public Object next() {
        if (mapEntries != null) {
            return ((Map.Entry) mapEntries.next()).getValue();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(next++);
    }

    @Override
    public void remove() {
        if (mapEntries == null) {
            throw new UnsupportedOperationException("remove");
        }
        mapEntries.remove();
    }
}
