package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt functions under their obfuscated names. */
public final class lw3 {
    private lw3() {}

    /** removePrefix */
    public static String A0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String K0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** trim */
    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf(char) with default start and case */
    public static int r0(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, (defaultMask & 2) != 0 ? 0 : startIndex, false);
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(char) with default start and case */
    public static int w0(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.lastIndexOf(text, c, (defaultMask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }
}
