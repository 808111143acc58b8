package unnamed;

/** Compose's TextRange.Zero, packed (start high, end low). */
public final class RangeConstants {
    private RangeConstants() {}

    public static final int DEFAULT = 0;
}
