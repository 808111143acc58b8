package unnamed;

/** Compose's paragraph boundaries of a text: a paragraph runs from after one '\n' up to the next. */
public final class TextBoundaries {
    private TextBoundaries() {}

    public static int paragraphStart(String text, int offset) {
        int index = text.lastIndexOf('\n', Math.min(offset, text.length()) - 1);
        return index + 1;
    }

    public static int paragraphEnd(String text, int offset) {
        int index = text.indexOf('\n', Math.max(offset, 0));
        return index < 0 ? text.length() : index;
    }
}
