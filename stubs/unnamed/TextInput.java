package unnamed;

/**
 * Compose's text input as the compiled code reads it: the text (paragraph.text), its selection
 * (range, a packed TextRange: start in the high 32 bits, end, the cursor, in the low ones), and,
 * for text that is measured, its style, annotations, placeholders, fonts, density and wrapping
 * (TextLayoutInput).
 */
public final class TextInput {
    public final TextParagraph paragraph;
    public final long range;
    public final TextStyle style;
    public final Object spanStyles;
    public final Object placeholders;
    public final FontResolver fontResolver;
    public final DisplayDensity density;
    public final boolean softWrap;

    public TextInput(String text, TextStyle style, Object spanStyles, Object placeholders, FontResolver fontResolver, DisplayDensity density, boolean softWrap) {
        this(text, 0L, style, spanStyles, placeholders, fontResolver, density, softWrap);
    }

    /** Text being edited, with its selection. */
    public TextInput(String text, long range) {
        this(text, range, null, null, null, null, null, true);
    }

    private TextInput(String text, long range, TextStyle style, Object spanStyles, Object placeholders, FontResolver fontResolver, DisplayDensity density, boolean softWrap) {
        this.paragraph = new TextParagraph(text);
        this.range = range;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.softWrap = softWrap;
    }

    /** The text (TextFieldValue.text). */
    public String getText() {
        return paragraph.text;
    }

    /** The packed selection (TextFieldValue.selection). */
    public long getSelection() {
        return range;
    }
}
