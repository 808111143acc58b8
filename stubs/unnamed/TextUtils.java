package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text functions under another name: isBlank, trim, and substringAfter as afterDelimiter. */
public class TextUtils {
    protected TextUtils() {}

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String afterDelimiter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
