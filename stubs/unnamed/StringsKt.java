package unnamed;

/** kotlin.text.StringsKt's trim of a string, as compiled code calls it. */
public final class StringsKt {
    private StringsKt() {}

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
