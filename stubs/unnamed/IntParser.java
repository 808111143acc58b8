package unnamed;

/** kotlin.text's toIntOrNull, as compiled code calls it. */
public final class IntParser {
    private IntParser() {}

    public static Integer parseOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
