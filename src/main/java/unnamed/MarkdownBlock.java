package unnamed;

/** One block of parsed markdown (a heading, paragraph, list item, rule) as MarkdownRenderer draws it. */
public interface MarkdownBlock {
}
