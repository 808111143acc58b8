package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt functions under their obfuscated names. */
public final class oy {
    private oy() {}

    /** joinToString, with the bits of defaultMask marking the arguments left at their default */
    public static String F0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionsKt.joinToString(items, (defaultMask & 1) != 0 ? ", " : separator,
                (defaultMask & 2) != 0 ? "" : prefix, (defaultMask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** last */
    public static Object G0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object H0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** distinct */
    public static List v0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** first */
    public static Object z0(List list) {
        return CollectionsKt.first(list);
    }
}
