package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text calls as compiled code makes them: equals with ignoreCase, and a plain concat. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
