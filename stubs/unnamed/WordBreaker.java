package unnamed;

import java.text.BreakIterator;

/** The grapheme breaker text editing steps by (Compose's EmojiCompat-aware breaker), over java.text's. */
public final class WordBreaker {
    public int precedingBoundary(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters.preceding(Math.min(offset + 1, text.length()));
    }
}
