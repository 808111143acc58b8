package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges functions under their obfuscated names. */
public final class r01 {
    private r01() {}

    /** coerceIn */
    public static long k(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
