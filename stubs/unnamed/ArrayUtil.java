package unnamed;

import java.util.List;

/** kotlin.collections' filterNotNull of an array, as compiled code calls it. */
public final class ArrayUtil {
    private ArrayUtil() {}

    public static <T> List<T> filterNotNull(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
