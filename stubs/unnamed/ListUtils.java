package unnamed;

import java.util.List;

/** kotlin.collections functions (CollectionsKt) as compiled code calls them. */
public final class ListUtils {
    private ListUtils() {}

    /** listOf(element): an immutable list of one element. */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The size of a collection, or {@code fallback} for another iterable (the capacity hint of map/mapTo). */
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
