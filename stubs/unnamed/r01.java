package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges functions, and Compose's Updater.set (H, E), under obfuscated names. */
public final class r01 {
    private r01() {}

    /** coerceIn */
    public static long k(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Compose's Updater.set: applies value to the node being set up. */
    public static void H(Object setter, Object composer, Object value) {
        ComposerHelpersKt.set(setter, composer, value);
    }

    /** Compose's node set-up step between the key hash and the modifier; nothing on a view. */
    public static void E(Object composer) {
        ComposerHelpersKt.commitKeyHash(composer);
    }

    /** coerceIn for ints. */
    public static int j(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }
}
