package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections' joinToString (CollectionsKt) in its default-arguments form: mask bits pick the defaults. */
public final class IterableUtils {
    private IterableUtils() {}

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return unnamed.CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** kotlin.collections' Iterable.contains. */
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** kotlin.collections' Iterable.toList. */
    public static java.util.List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
