package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A renamed grab-bag of library helpers; wrap is the one-element list a semantics Text value is kept as. */
public final class IdUtil {
    private IdUtil() {}

    public static List wrap(String text) {
        return CollectionsKt.listOf(text);
    }
}
