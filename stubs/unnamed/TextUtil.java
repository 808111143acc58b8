package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's trim and isBlank (StringsKt) under the name the recovered code uses. */
public final class TextUtil {
    private TextUtil() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
