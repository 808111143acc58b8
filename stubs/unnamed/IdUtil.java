package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A renamed grab-bag of library helpers: wrap is the one-element list a semantics Text value is kept
 * as; singletonList is kotlin's listOf(element); sizeOrDefault is collectionSizeOrDefault.
 */
public final class IdUtil {
    private IdUtil() {}

    public static List wrap(String text) {
        return CollectionsKt.listOf(text);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }
}
