package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over an EntryList (the compiled for-loop's); the kind byte is the compiled class's and changes nothing. */
public final class EntryIterator implements Iterator<Object> {
    private final EntryList entries;
    public final byte kind;
    private int next;

    public EntryIterator(EntryList entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(next++);
    }
}
