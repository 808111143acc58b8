package unnamed;

import java.util.List;

/** kotlin.collections' listOf(vararg) and listOf(element). */
public final class PlatformKt {
    private PlatformKt() {}

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List singletonListOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
