/*
 * Hands each of b's arguments, unchanged and in order, to TextKt.text.
 */
package unnamed;

/** Material3's Text under its obfuscated name (see {@link TextKt}). */
public final class s54 {
    private s54() {}

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
