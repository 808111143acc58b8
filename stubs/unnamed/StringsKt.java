package unnamed;

/** kotlin.text.StringsKt's trim, isBlank (also u0), indexOfAny and lines (x0) of a string, as compiled code calls them. */
public final class StringsKt {
    private StringsKt() {}

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank */
    public static boolean u0(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** lines */
    public static java.util.List<String> x0(String text) {
        return kotlin.text.StringsKt.lines(text);
    }
}
