package unnamed;

/** Material3's TextFieldColors: the text colour of a field's value (others are not drawn). */
public final class TextFieldColors {
    public final long textColor;

    public TextFieldColors(long textColor) {
        this.textColor = textColor;
    }
}
