package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

/** The matches a Tokenizer found, as a sequence. */
public final class TokenSequence implements Sequence<MatchResult> {
    private final Sequence<MatchResult> matches;

    public TokenSequence(Sequence<MatchResult> matches) {
        this.matches = matches;
    }

    @Override
    public Iterator<MatchResult> iterator() {
        return matches.iterator();
    }
}
