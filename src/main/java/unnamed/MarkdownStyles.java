package unnamed;

/**
 * The Markdown headings' text styles from the composition's typography (MarkdownRenderer reads
 * them through AppUtils.currentTextStyles): levels 1, 2 and 3 and deeper.
 */
public final class MarkdownStyles {
    public final TextStyle heading1;
    public final TextStyle heading2;
    public final TextStyle heading3;

    private MarkdownStyles(MaterialTheme type) {
        this.heading1 = type.e;
        this.heading2 = type.f;
        this.heading3 = type.g;
    }

    public static MarkdownStyles current(Composer composer) {
        return new MarkdownStyles((MaterialTheme) composer.consume(ThemeLocals.TYPOGRAPHY));
    }

}
