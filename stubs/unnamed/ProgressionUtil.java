package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** The standard library's last element of a stepped int progression (getProgressionLastElement). */
public final class ProgressionUtil {
    private ProgressionUtil() {}

    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
