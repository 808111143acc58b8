package unnamed;

import java.text.BreakIterator;

/**
 * Compose's TextLayoutResult as text selection reads it: the laid-out text (layoutInput.annotated.raw),
 * its lines (multiParagraph), the word around an offset (a TextRange packed in a long, start high)
 * and the direction of the text at an offset.
 */
public class BoundCachedExecutor {
    public final LayoutInput layoutInput;
    public final Lines multiParagraph;

    public BoundCachedExecutor(String text) {
        this.layoutInput = new LayoutInput(text);
        this.multiParagraph = new Lines(text);
    }

    /** The word containing offset (or touching it), as start and end packed in a long. */
    public long wordBoundary(int offset) {
        String text = layoutInput.annotated.raw;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(Math.max(start, at == text.length() ? at - 1 : at));
        if (end == BreakIterator.DONE || at == text.length()) {
            end = at;
        }
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        return UiHelpers.textRange(start, Math.max(start, end));
    }

    /** Left to right: the stand-in lays text out in that direction only. */
    public Object directionAt(int offset) {
        return "Ltr";
    }

    /** The text a layout was made for. */
    public static final class LayoutInput {
        public final Annotated annotated;

        LayoutInput(String text) {
            this.annotated = new Annotated(text);
        }
    }

    /** The annotated string of a layout, as its raw text. */
    public static final class Annotated {
        public final String raw;

        Annotated(String raw) {
            this.raw = raw;
        }
    }

    /** The lines of a layout: one per '\n'-separated line of its text. */
    public static final class Lines {
        private final String text;

        Lines(String text) {
            this.text = text;
        }

        public int lineForOffset(int offset) {
            int line = 0;
            int end = Math.min(offset, text.length());
            for (int i = 0; i < end; i++) {
                if (text.charAt(i) == '\n') {
                    line++;
                }
            }
            return line;
        }

        public int lineStart(int line) {
            int index = 0;
            for (int i = 0; i < line; i++) {
                int next = text.indexOf('\n', index);
                if (next < 0) {
                    return text.length();
                }
                index = next + 1;
            }
            return index;
        }

        public int lineEnd(int line) {
            int next = text.indexOf('\n', lineStart(line));
            return next < 0 ? text.length() : next;
        }
    }
}
