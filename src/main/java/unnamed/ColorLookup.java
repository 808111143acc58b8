/*
 * Holds a shared zero-length float array that callers can use when they have no values.
 */
package unnamed;

import java.util.Arrays;

public abstract class ColorLookup {
    public static final float[] EMPTY_FLOATS = new float[0];

    // builds the metadata of an empty table; the arrays are not kept
    static {
        long[] emptyLongArray = TableSizing.EMPTY_METADATA;
        int defaultCapacity = TableSizing.capacityFor(0);
        // A non-zero capacity is normalized and raised to at least 7.
        int requiredCapacity = defaultCapacity > 0 ? Math.max(7, TableSizing.normalize(defaultCapacity)) : 0;
        if (requiredCapacity != 0) {
            // Rounds capacity plus 15 down to a multiple of 8, then divides by 8 to get a count of
            // 64-bit words; for capacity 7 this is (22 & -8) >> 3 = 2 words.
            int words = ((requiredCapacity + 15) & (-8)) >> 3;
            emptyLongArray = new long[words];
            Arrays.fill(emptyLongArray, 0, words, -9187201950435737472L);
        }
        // Picks the byte at index requiredCapacity: slot is the word index and bit is the byte
        // offset times 8, so capacity 7 gives slot 0 and bit 56, and that byte is set to 255.
        int slot = requiredCapacity >> 3;
        int bit = (requiredCapacity & 7) << 3;
        emptyLongArray[slot] = (emptyLongArray[slot] & (~(255L << bit))) | (255L << bit);
        float[] values = new float[requiredCapacity];
    }
}
