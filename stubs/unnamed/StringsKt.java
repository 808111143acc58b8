package unnamed;

/** kotlin.text.StringsKt's trim and isBlank of a string, as compiled code calls them. */
public final class StringsKt {
    private StringsKt() {}

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
