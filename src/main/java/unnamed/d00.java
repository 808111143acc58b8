/*
 * Index-based iterator over a g00 whose kind byte selects what next returns. Kind 0 gives the
 * element of i() at the index, 1 gives an f00 for it, and any other value gives the element of
 * j(). It snapshots the map's m value and calls ym0.a() from next or remove once they differ. j
 * holds the next index and starts at -1 for an empty map.
 */
package unnamed;

import java.util.Iterator;

public final class d00 implements Iterator {
    public final byte m;
    public int j;
    public int k;
    public int i;
    public final g00 l;
    public final g00 n;

    public d00(g00 map, byte kind) {
        this.m = kind;
        this.n = map;
        this.l = map;
        this.i = map.m;
        this.j = map.isEmpty() ? -1 : 0;
        this.k = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.j >= 0;
    }

    @Override
    public final Object next() {
        Object entry;
        g00 map = this.l;
        if (map.m == this.i) {
            if (hasNext()) {
                int index = this.j;
                this.k = index;
                byte kind = this.m;
                g00 source = this.n;
                if (kind == 0) {
                    entry = source.i()[index];
                } else if (kind != 1) {
                    entry = source.j()[index];
                } else {
                    entry = new f00(source, index);
                }
                int nextIndex = this.j + 1;
                // With n = 3, returning index 2 gives 3 >= 3, so j becomes -1 and hasNext turns
                // false.
                this.j = nextIndex >= map.n ? -1 : nextIndex;
                return entry;
            }
            qd3.n();
            return null;
        }
        ym0.a();
        return null;
    }

    @Override
    public final void remove() {
        g00 map = this.l;
        if (map.m == this.i) {
            h01.s("no calls to next() since the last call to remove()", this.k >= 0);
            this.i += 32;
            int index = this.k;
            Object notFound = g00.r;
            map.remove(map.i()[index]);
            // k is reset so that a second remove without next fails the k >= 0 check passed to
            // h01.s.
            this.j--;
            this.k = -1;
        } else {
            ym0.a();
        }
    }
}
