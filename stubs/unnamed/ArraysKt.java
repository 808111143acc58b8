package unnamed;

import java.util.List;

/** kotlin.collections' filterNotNull of an array under its compiled name (e0), as listOfNotNull builds it. */
public final class ArraysKt {
    private ArraysKt() {}

    public static <T> List<T> e0(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
