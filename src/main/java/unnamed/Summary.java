package unnamed;

/** A lecture's summary as the lecture screen shows it: its Markdown. */
public final class Summary {
    public final String markdown;

    public Summary(String markdown) {
        this.markdown = markdown;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Summary && markdown.equals(((Summary) other).markdown);
    }

    @Override
    public int hashCode() {
        return markdown.hashCode();
    }
}
