package unnamed;

import java.util.Collection;

/** kotlin.collections functions, and Compose's padding modifiers, under obfuscated names. */
public final class py {
    private py() {}

    /** collectionSizeOrDefault */
    public static int s(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** listOf */
    public static java.util.List N(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** Compose's Modifier.padding(PaddingValues). */
    public static sc2 R(Object modifier, tr2 values) {
        return Modifiers.padding(modifier, values);
    }

    /** Compose's Modifier.padding(all). */
    public static sc2 S(Object modifier, float all) {
        return Modifiers.padding(modifier, all);
    }

    /** Compose's Modifier.padding(horizontal, vertical); defaulted sides (mask bits 0, 1) are 0. */
    public static sc2 U(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierUtilsKt.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }
}
