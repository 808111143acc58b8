package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt functions under their obfuscated names. */
public final class sw3 {
    private sw3() {}

    /** startsWith */
    public static boolean j0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
