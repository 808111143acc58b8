package unnamed;

/**
 * Compose's Constraints in packed form, as this stand-in packs them: min width, max width, min
 * height, max height in 16 bits each from the top, 0xFFFF meaning unbounded (Integer.MAX_VALUE)
 * and larger sizes kept at 0xFFFE. The last argument is the compiled default-arguments mask: bits
 * 1, 2, 4 and 8 leave min width, max width, min height and max height at their defaults (0,
 * unbounded, 0, unbounded).
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaultsMask) {
        if ((defaultsMask & 1) != 0) minWidth = 0;
        if ((defaultsMask & 2) != 0) maxWidth = Integer.MAX_VALUE;
        if ((defaultsMask & 4) != 0) minHeight = 0;
        if ((defaultsMask & 8) != 0) maxHeight = Integer.MAX_VALUE;
        return (field(minWidth) << 48) | (field(maxWidth) << 32) | (field(minHeight) << 16) | field(maxHeight);
    }

    private static long field(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFFL : Math.min(Math.max(value, 0), 0xFFFE);
    }

    static int unpack(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFFL);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}
