package unnamed;

/** kotlin.text's trimIndent (StringsKt.trimIndent) under another class name. */
public final class Indentation {
    private Indentation() {}

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
