package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's equals with ignoreCase, and Hashing's outlined concatenation, under another name. */
public final class StringUtils extends Hashing {
    private StringUtils() {}

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
