/*
 * Turns Markdown text into a flat list of blocks in a single pass over its lines. Each line is
 * tested in a fixed order: blank, heading, rule, bullet, numbered, and finally paragraph text. Any
 * non-paragraph line first flushes the paragraph being built, so text before it becomes a block of
 * its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits Markdown (as the summaries are written) into the blocks MarkdownRenderer draws: headings
 * (#), rules (---, ***, ___), bulleted items (-, *, + with two spaces per indent step), numbered
 * items (1. or 1)) and paragraphs (consecutive lines, joined with spaces, up to a blank line).
 */
public final class MarkdownParser {
    /**
     * Trailing hashes and spaces are dropped, so "## Plan ##" gives level 2 and "Plan"; "#Plan"
     * has no space after the hashes and becomes paragraph text.
     */
    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    /**
     * Three or more of the same character, spaces allowed between them, such as "- - -". Rules are
     * tested before bullets, since "- - -" would otherwise match BULLET.
     */
    private static final Pattern RULE = Pattern.compile("^\\s*([-*_])(\\s*\\1){2,}\\s*$");
    private static final Pattern BULLET = Pattern.compile("^(\\s*)[-*+]\\s+(.*)$");
    private static final Pattern NUMBERED = Pattern.compile("^\\s*(\\d+)[.)]\\s+(.*)$");

    private MarkdownParser() {}

    public static List<MarkdownBlock> parse(String markdown) {
        List<MarkdownBlock> blocks = new ArrayList<>();
        StringBuilder paragraph = new StringBuilder();
        // The -1 limit keeps trailing empty lines; they are blank and only flush.
        for (String line : markdown.split("\r?\n", -1)) {
            Matcher m;
            if (line.trim().isEmpty()) {
                flush(paragraph, blocks);
            } else if ((m = HEADING.matcher(line)).matches()) {
                flush(paragraph, blocks);
                blocks.add(new Heading(m.group(1).length(), m.group(2)));
            } else if (RULE.matcher(line).matches()) {
                flush(paragraph, blocks);
                blocks.add(HorizontalRule.INSTANCE);
            } else if ((m = BULLET.matcher(line)).matches()) {
                flush(paragraph, blocks);
                // Tabs count as two spaces before halving, so four spaces or two tabs give indent
                // 2, and three spaces give indent 1.
                blocks.add(new ListItem(m.group(1).replace("\t", "  ").length() / 2, m.group(2).trim()));
            } else if ((m = NUMBERED.matcher(line)).matches()) {
                flush(paragraph, blocks);
                blocks.add(new NumberedItem(Integer.parseInt(m.group(1)), m.group(2).trim()));
            } else {
                if (paragraph.length() > 0) {
                    paragraph.append(' ');
                }
                paragraph.append(line.trim());
            }
        }
        // Emits the last paragraph when the text does not end with a blank line.
        flush(paragraph, blocks);
        return blocks;
    }

    private static void flush(StringBuilder paragraph, List<MarkdownBlock> blocks) {
        if (paragraph.length() > 0) {
            blocks.add(new Paragraph(paragraph.toString()));
            paragraph.setLength(0);
        }
    }
}
