package unnamed;

import java.text.BreakIterator;

/** Compose's grapheme boundaries for deleting around the cursor: the breaker, and the next boundary. */
public final class BreakUtils {
    private BreakUtils() {}

    public static WordBreaker breakerOrNull() {
        return new WordBreaker();
    }

    /** The next grapheme boundary after offset, or -1 at the end. */
    public static int nextBoundary(String text, int offset) {
        if (offset >= text.length()) {
            return -1;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int next = characters.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }
}
