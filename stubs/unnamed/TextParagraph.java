package unnamed;

/** The text of a TextInput. */
public final class TextParagraph {
    public final String text;

    public TextParagraph(String text) {
        this.text = text;
    }
}
