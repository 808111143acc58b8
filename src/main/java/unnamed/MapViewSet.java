/*
 * A Set view over a CompactMap: kind 0 presents the map's entries and any other kind presents its
 * keys. Every operation first asks delegateOrNull for a backing java.util.Map and forwards to its
 * entrySet or keySet when one exists. Otherwise it works directly on the map's compact arrays and
 * hash table. Changes made through the view, such as remove or clear, change the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {
    /**
     * 0 selects the entry view; every other value selects the key view.
     */
    public final byte kind;
    public final CompactMap map;

    public MapViewSet(CompactMap compactMap, byte b) {
        super();
        this.kind = b;
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        // Clearing either view empties the whole map.
        byte b = this.kind;
        CompactMap compactMap = this.map;
        switch (b) {
            case 0:
                compactMap.clear();
                break;
            default:
                compactMap.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        CompactMap compactMap = this.map;
        switch (b) {
            case 0:
                // With a delegate map present, membership is answered by its entrySet and the
                // array path is skipped.
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                break;
            default:
                // Key-view membership is simply containsKey on the map.
                return compactMap.containsKey(obj);
        }
        // Without a delegate, only Map.Entry objects can match. The key is located by indexOf and
        // the value at that index is compared with Equality.equal. For example, with {a=1}, (a,1)
        // gives true, (a,2) gives false, and (b,1) gives false because indexOf returns -1.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        int index = compactMap.indexOf(entry.getKey());
        return index != -1 && Equality.equal(compactMap.valuesArray()[index], entry.getValue());
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        CompactMap compactMap = this.map;
        switch (b) {
            case 0:
                Map delegate = compactMap.delegateOrNull();
                // Without a delegate, iteration walks the arrays through ElementIterator, where
                // byte 1 yields entries and byte 0 yields keys.
                return delegate != null ? delegate.entrySet().iterator() : new ElementIterator(compactMap, (byte) 1);
            default:
                Map delegate2 = compactMap.delegateOrNull();
                return delegate2 != null ? delegate2.keySet().iterator() : new ElementIterator(compactMap, (byte) 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = this.kind;
        CompactMap compactMap = this.map;
        switch (b) {
            case 0:
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                // Objects that are not Map.Entry are never removed, and the call returns false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // When needsAllocArrays reports true, the arrays are not consulted and the
                    // call returns false.
                    if (!compactMap.needsAllocArrays()) {
                        int mask = compactMap.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactMap.table;
                        // The hash table must exist on this path; a null table throws
                        // NullPointerException here.
                        Objects.requireNonNull(table);
                        // Removes the slot whose key and value both match and returns its index,
                        // or -1 when no slot matches.
                        int removedIndex = CompactHashing.remove(key, value, mask, table, compactMap.entriesArray(), compactMap.keysArray(), compactMap.valuesArray());
                        if (removedIndex != -1) {
                            // The last entry is moved into the freed index, then count drops by
                            // one.
                            compactMap.moveLastEntry(removedIndex, mask);
                            compactMap.count--;
                            compactMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                Map delegate2 = compactMap.delegateOrNull();
                if (delegate2 != null) {
                    return delegate2.keySet().remove(obj);
                }
                // removeKey returns CompactMap.NOT_FOUND when the key is absent. Any other result,
                // including a stored null value, counts as a removal.
                return compactMap.removeKey(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        byte b = this.kind;
        CompactMap compactMap = this.map;
        switch (b) {
        }
        // Both the entry view and the key view have one element per mapping, so both report the
        // map's size.
        return compactMap.size();
    }
}
