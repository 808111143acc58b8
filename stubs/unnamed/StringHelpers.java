package unnamed;

/** The compiler's outlined string templates: a value between a prefix and a suffix. */
public final class StringHelpers {
    private StringHelpers() {}

    /** prefix + value + suffix, e.g. surround(3, "chunk ", " failed") gives "chunk 3 failed". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** kotlin.text's repeat: text n times over. */
    public static String repeat(String text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }
}
