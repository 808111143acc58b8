package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt's joinToString in the compiled default-arguments form; also
 * plus (a collection and more elements) and containsAny (whether two collections share an element).
 */
public final class CollectionsKt {
    private CollectionsKt() {}

    /**
     * joinToString with the arguments whose bit is set in {@code mask} left at their defaults (bit
     * 0 separator ", ", bit 1 prefix "", bit 2 postfix "", bit 5 no transform; bits 3 and 4, the
     * limit and its truncation, always are); oy.F0 does the rest.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return oy.F0(items, separator, prefix, postfix, (mask & 32) != 0 ? null : transform, mask);
    }

    public static java.util.List plus(java.util.Collection items, Iterable more) {
        return kotlin.collections.CollectionsKt.plus(items, more);
    }

    public static boolean containsAny(Iterable items, java.util.Collection others) {
        for (Object item : items) {
            if (others.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /** joinToString in its default-arguments form (F0: the compiled name). */
    public static String F0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** take(n) */
    public static java.util.List O0(int count, Iterable items) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }
}
