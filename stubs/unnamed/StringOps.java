package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text's string functions (StringsKt) under the name and call forms the recovered code uses;
 * indexOf and lastIndexOf are the default-arguments forms (mask bit 1: from the start or end, bit 2:
 * case-sensitive).
 */
public final class StringOps {
    private StringOps() {}

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static int indexOf(String text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(String text, char ch, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** The text with the prefix in front, unless it already starts with it. */
    public static String withPrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text : prefix + text;
    }
}
