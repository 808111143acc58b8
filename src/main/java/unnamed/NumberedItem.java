/*
 * A value type for a numbered Markdown list item: equality and hashing go by number and text
 * together.
 */
package unnamed;

/** A numbered Markdown list item: its number and text. */
public final class NumberedItem implements MarkdownBlock {
    public final int number;
    public final String text;

    public NumberedItem(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // text is expected to be non-null, since equals and hashCode both call its methods.
        return other instanceof NumberedItem && number == ((NumberedItem) other).number && text.equals(((NumberedItem) other).text);
    }

    @Override
    public int hashCode() {
        return number * 31 + text.hashCode();
    }
}
