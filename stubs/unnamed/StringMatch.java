package unnamed;

/** kotlin.text's String.equals(other, ignoreCase), as compiled code calls it. */
public final class StringMatch {
    private StringMatch() {}

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
