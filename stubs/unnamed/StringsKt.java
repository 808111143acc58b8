package unnamed;

/**
 * kotlin.text.StringsKt's trim and isBlank (TextUtils'; isBlank also as u0), indexOfAny and lines
 * (x0) of a string, as compiled code calls them.
 */
public final class StringsKt extends TextUtils {
    private StringsKt() {}

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank */
    public static boolean u0(String text) {
        return isBlank(text);
    }

    /** lines */
    public static java.util.List<String> x0(String text) {
        return kotlin.text.StringsKt.lines(text);
    }
}
