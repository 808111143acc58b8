package unnamed;

/** kotlin.text's contains(other, ignoreCase) of strings, as compiled code calls it. */
public final class Strings {
    private Strings() {}

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
