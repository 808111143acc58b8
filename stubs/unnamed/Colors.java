package unnamed;

/**
 * Compose's Color as the long the generated code passes around (an sRGB colour keeps its ARGB in
 * the upper 32 bits; 16 is Color.Unspecified), with the conversions the stand-in views need.
 */
public final class Colors {
    public static final long UNSPECIFIED = 16L;
    public static final long black = of(0xFF000000);

    private Colors() {}

    public static long of(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }
}
