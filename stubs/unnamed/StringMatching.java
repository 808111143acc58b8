package unnamed;

/** kotlin.text's startsWith(prefix, ignoreCase). */
public final class StringMatching {
    private StringMatching() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
