/*
 * Walks every value of a CollectionMultimap by iterating the backing map's entries and, inside
 * each, that entry's value collection. The two iterators share state: next switches to a new key's
 * collection only when the current one is exhausted. remove deletes through the inner iterator,
 * drops a key whose collection becomes empty, and decrements the owner's totalSize so the
 * multimap's count stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator implements Iterator {
    public final Iterator outerIterator;
    public Collection currentValues;
    public Iterator innerIterator;
    public final CollectionMultimap owner;
    public Object currentKey;

    public NestedEntryIterator(CollectionMultimap multimap) {
        this.owner = multimap;
        this.outerIterator = multimap.backingMap.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty inner iterator makes the first next call pull the first entry
        // from the outer iterator.
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Once the current collection is exhausted, the next map entry becomes current and its
        // collection supplies values.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.innerIterator = collection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        // Removes the value last returned by next. If that leaves its collection empty, the whole
        // key is removed from the backing map; for example, removing x from a key holding [x]
        // removes the key too.
        this.innerIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        --this.owner.totalSize;
    }
}
