package unnamed;

import java.util.Arrays;

/** The rectangles of layout nodes, three longs per node in data (a long[]): two for the bounds, one of flags. */
public final class RectArray {
    public Object data = new long[3 * 16];

    /** Makes room for the node at slot. */
    public void ensure(int slot) {
        long[] longs = (long[]) data;
        if (slot * 3 + 3 > longs.length) {
            data = Arrays.copyOf(longs, Math.max(longs.length * 2, slot * 3 + 3));
        }
    }
}
