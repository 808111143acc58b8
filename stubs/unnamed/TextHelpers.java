package unnamed;

/** TextUtils (kotlin.text functions) under another name. */
public final class TextHelpers extends TextUtils {
    private TextHelpers() {}
}
