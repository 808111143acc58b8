package unnamed;

/** A markdown block with text content (a paragraph). */
public interface ContentBlock extends MarkdownBlock {
}
