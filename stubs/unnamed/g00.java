/*
 * Keeps entries in two parallel arrays and finds keys by a linear scan, so each lookup costs O(n),
 * unlike kotlin's MapBuilder, which hashes its keys.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * kotlin's MapBuilder (the map buildMap fills) under its obfuscated name: keys (i()) and values
 * (j()) in insertion order in the first n slots; a removal closes the gap. m grows by 32 with
 * each change, which its iterators (d00) check. r is the value of a key that is not there.
 */
public final class g00 extends AbstractMap {
    public static final Object r = new Object();

    public int m;
    public int n;
    private Object[] keys = new Object[8];
    private Object[] values = new Object[8];

    public Object[] i() {
        return keys;
    }

    public Object[] j() {
        return values;
    }

    private int indexOf(Object key) {
        for (int index = 0; index < n; index++) {
            if (Objects.equals(keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return n;
    }

    @Override
    public boolean isEmpty() {
        return n == 0;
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

    /**
     * There is no read-only check here: kotlin's MapBuilder throws UnsupportedOperationException
     * once build() has frozen it, while this stub keeps accepting entries.
     */
    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (n == keys.length) {
            keys = Arrays.copyOf(keys, n * 2);
            values = Arrays.copyOf(values, n * 2);
        }
        keys[n] = key;
        values[n] = value;
        n++;
        m += 32;
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, n - index - 1);
        System.arraycopy(values, index + 1, values, index, n - index - 1);
        n--;
        keys[n] = null;
        values[n] = null;
        m += 32;
        return old;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new d00(g00.this, (byte) 1);
            }

            @Override
            public int size() {
                return n;
            }
        };
    }

    @Override
    public Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new d00(g00.this, (byte) 0);
            }

            @Override
            public int size() {
                return n;
            }
        };
    }

    @Override
    public Collection values() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new d00(g00.this, (byte) 2);
            }

            @Override
            public int size() {
                return n;
            }
        };
    }
}
