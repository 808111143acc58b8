package unnamed;

/**
 * A bulleted Markdown list item: its indent steps and text. The compiled lazy-list code gives the
 * same name to a laid-out item (its index and size along the list); both forms are here.
 */
public final class ListItem implements MarkdownBlock {
    public final int indent;
    public final String text;
    public final int index;
    public final int size;

    public ListItem(int indent, String text) {
        this.indent = indent;
        this.text = text;
        this.index = 0;
        this.size = 0;
    }

    /** A laid-out item of a lazy list. */
    public ListItem(int index, int size) {
        this.indent = 0;
        this.text = "";
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListItem)) {
            return false;
        }
        ListItem that = (ListItem) other;
        return indent == that.indent && text.equals(that.text) && index == that.index && size == that.size;
    }

    @Override
    public int hashCode() {
        return (indent * 31 + text.hashCode()) * 31 + index * 7 + size;
    }
}
