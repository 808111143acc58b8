package unnamed;

/** A Markdown horizontal rule (---, *** or ___). */
public final class HorizontalRule implements MarkdownBlock {
    public static final HorizontalRule INSTANCE = new HorizontalRule();

    private HorizontalRule() {}
}
