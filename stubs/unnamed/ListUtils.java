package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.listOf (CollectionsKt) under the name the recovered code uses. */
public final class ListUtils {
    private ListUtils() {}

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
