/*
 * Holds one parsed Markdown heading as a value, equal to another by level and text.
 */
package unnamed;

/** A Markdown heading: its level (the number of #) and text. */
public final class Heading implements MarkdownBlock {
    public final int level;
    public final String text;

    public Heading(int level, String text) {
        this.level = level;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Heading && level == ((Heading) other).level && text.equals(((Heading) other).text);
    }

    /**
     * Agrees with equals. Text must not be null here or in equals.
     */
    @Override
    public int hashCode() {
        return level * 31 + text.hashCode();
    }
}
