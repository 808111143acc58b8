package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin.collections' contentDeepEquals (ArraysKt) under the name the recovered code uses. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static boolean contentDeepEquals(Object[] first, Object[] second) {
        return ArraysKt.contentDeepEquals(first, second);
    }

    /** kotlin.collections' Array.toList. */
    public static java.util.List toList(Object[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }
}
