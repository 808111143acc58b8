package unnamed;

/**
 * Material3's Text, as the recovered code calls it (R8 has dropped autoSize, fontFamily,
 * textDecoration and onTextLayout; the defaults mask still counts them): it emits a TextView.
 */
public final class TextKt {
    private TextKt() {}

    private static final int KEY = 0x54657874;

    private static boolean given(int defaults, int position) {
        return (defaults & (1 << position)) == 0;
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(KEY);
        Nodes.text(c, text,
                given(defaults, 1) ? modifier : null,
                given(defaults, 2) ? color : Colors.UNSPECIFIED,
                given(defaults, 17) && style != null ? (TextStyle) style : ((MaterialTheme) c.consume(ThemeLocals.TYPOGRAPHY)).typography,
                given(defaults, 10) && textAlign != null ? ((ColorProducer) textAlign).value : 0,
                given(defaults, 12) ? overflow : 1,
                !given(defaults, 13) || softWrap,
                given(defaults, 14) ? maxLines : 0);
        c.endRestartGroup();
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void drawPlainText(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Text of an AnnotatedString (here R8 left text, modifier, color, fontSize, letterSpacing,
     * lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout and style).
     */
    public static void drawText(AnnotatedString text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(KEY + 1);
        Nodes.text(c, text.toSpanned(),
                given(defaults, 1) ? modifier : null,
                given(defaults, 2) ? color : Colors.UNSPECIFIED,
                given(defaults, 18) && style != null ? (TextStyle) style : ((MaterialTheme) c.consume(ThemeLocals.TYPOGRAPHY)).typography,
                0,
                given(defaults, 12) ? overflow : 1,
                !given(defaults, 13) || softWrap,
                given(defaults, 14) ? maxLines : 0);
        c.endRestartGroup();
    }
}
