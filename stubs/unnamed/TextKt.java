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

    /**
     * letterSpacing, lineHeight, minLines and both changed masks are ignored, and the group never
     * skips on recomposition, unlike Material3's Text.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        c.startRestartGroup(KEY);
        TextStyle shown = given(defaults, 17) && style != null ? (TextStyle) style : ((MaterialTheme) c.consume(ThemeLocals.TYPOGRAPHY)).typography;
        if (given(defaults, 4) && fontSize != 0 || given(defaults, 5) && fontStyle != null || given(defaults, 6) && fontWeight != null) {
            shown = new TextStyle(shown.color,
                    given(defaults, 4) && fontSize != 0 ? Units.sp(fontSize) : shown.fontSize,
                    given(defaults, 6) && fontWeight != null ? (FontWeight) fontWeight : shown.fontWeight,
                    given(defaults, 5) && fontStyle != null ? ((FontStyle) fontStyle).value == 1 : shown.italic,
                    shown.fontFamily);
        }
        Nodes.text(c, text,
                given(defaults, 1) ? modifier : null,
                given(defaults, 2) ? color : Colors.UNSPECIFIED,
                shown,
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
        // letterSpacing, lineHeight, minLines, inlineContent and onTextLayout are ignored here,
        // while Material3's Text applies them and reports the layout.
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
