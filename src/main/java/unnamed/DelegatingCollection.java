/*
 * Presents the values of one of three map-like sources as a Collection, choosing the source type
 * on every call from the kind byte. Kind 0 treats the source as a MultiMap whose values are
 * collections, kind 1 as an ArrayMap, and kind 2 as an AbstractMap. Size, contains and iteration
 * read the source directly, so the view follows later changes to it. Removal keeps
 * AbstractCollection's iterator-based behaviour. For kind 2 only, if that path throws
 * UnsupportedOperationException, removal falls back to removing keys through the map.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class DelegatingCollection extends AbstractCollection {
    /**
     * Selects the source type. Values other than 0 and 1 take the AbstractMap branches in clear,
     * iterator and size. In contains, isEmpty and the removal methods, only 2 gets map-specific
     * handling.
     */
    public final byte kind;
    /**
     * Each method casts this object according to kind, so a mismatched pair fails with
     * ClassCastException on first use.
     */
    public final Object source;

    /**
     * Builds the kind 2 view over a map's values.
     */
    public DelegatingCollection(AbstractMap abstractMap) {
        this.kind = (byte) 2;
        this.source = abstractMap;
    }

    @Override
    public final void clear() {
        byte b = this.kind;
        Object result = this.source;
        switch (b) {
            case 0:
                ((MultiMap) result).clearAll();
                return;
            case 1:
                ArrayMap arrayMap = (ArrayMap) result;
                arrayMap.clear();
                return;
            default:
                AbstractMap abstractMap = (AbstractMap) result;
                abstractMap.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        byte b = this.kind;
        Object result = this.source;
        switch (b) {
            // For kind 0 the answer is true as soon as any inner collection of the MultiMap holds
            // obj. An empty MultiMap gives false.
            case 0:
                MultiMap multiMap = (MultiMap) result;
                for (Collection collection : (Collection<Collection>) multiMap.asMap().values()) {
                    if (collection.contains(obj)) {
                        return true;
                    }
                }
                return false;
            // Kind 1 and unknown kinds use AbstractCollection's linear scan over iterator().
            case 1:
            default:
                return super.contains(obj);
            case 2:
                return ((AbstractMap) result).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        byte b = this.kind;
        Object result = this.source;
        // Kinds other than 2, kind 0 included, fall back to size() == 0. For kind 0 that reads
        // totalSize.
        switch (b) {
            case 1:
            default:
                return super.isEmpty();
            case 2:
                return ((AbstractMap) result).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                MultiMap multiMap = (MultiMap) obj;
                return new NestedEntryIterator(multiMap);
            // For kind 1, the ArrayMap's delegate map supplies the values when it is present.
            // Otherwise ElementIterator walks the ArrayMap itself.
            case 1:
                ArrayMap arrayMap = (ArrayMap) obj;
                Map map = arrayMap.delegateMap();
                if (map != null) {
                    return map.values().iterator();
                }
                return new ElementIterator(arrayMap, (byte) 2);
            // Kind 2 and unknown kinds adapt the map's entry iterator through EntryIterator.
            default:
                return new EntryIterator(((AbstractMap) obj).entrySet().iterator());
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
            default:
                return super.remove(obj);
            // super.remove finds obj through iterator() and removes it there. If that iterator
            // rejects removal, the map is scanned instead, and the key of the first entry whose
            // value equals obj is removed. With duplicate values only one mapping goes: {a=1, b=1}
            // after remove(1) keeps a single entry.
            case 2:
                Map result = (AbstractMap) this.source;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it = result.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry next = (Map.Entry) it.next();
                        Object value = next.getValue();
                        if (CommonKt.equal(obj, value)) {
                            // Returning right after the removal means the entry iterator is never
                            // advanced over a map that was changed under it.
                            result.remove(next.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 1:
            default:
                return super.removeAll(collection);
            case 2:
                Map result = (AbstractMap) this.source;
                try {
                    // getClass() throws NullPointerException on a null argument before any element
                    // is touched.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are gathered first and removed afterwards through keySet, so the map is
                    // not changed while its entries are being iterated. Every key whose value is
                    // in collection goes: {a=1, b=2, c=1} with [1] leaves {b=2}.
                    HashSet hashSet = new HashSet();
                    Iterator it = result.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry next = (Map.Entry) it.next();
                        if (collection.contains(next.getValue())) {
                            hashSet.add(next.getKey());
                        }
                    }
                    return result.keySet().removeAll(hashSet);
                }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 1:
            default:
                return super.retainAll(collection);
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Same two-pass approach as removeAll, except that keySet().retainAll keeps
                    // only the keys whose values appear in collection. It reports whether anything
                    // was removed.
                    HashSet hashSet = new HashSet();
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry next = (Map.Entry) it.next();
                        if (collection.contains(next.getValue())) {
                            hashSet.add(next.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
        }
    }

    @Override
    public final int size() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // Kind 0 reads the MultiMap's totalSize field rather than summing its inner
                // collections.
                return ((MultiMap) obj).totalSize;
            case 1:
                return ((ArrayMap) obj).size();
            default:
                return ((AbstractMap) obj).size();
        }
    }

    /**
     * Kind and source must fit the casts: 0 with a MultiMap, 1 with an ArrayMap, 2 with an
     * AbstractMap.
     */
    public DelegatingCollection(Serializable source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
