package unnamed;

import java.util.Collection;

/** kotlin.collections functions under their obfuscated names. */
public final class py {
    private py() {}

    /** collectionSizeOrDefault */
    public static int s(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
