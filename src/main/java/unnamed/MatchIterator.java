package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import unnamed.text.MatchResult;

/** Iterates the matches of a Regex.findAll sequence, each as the compiled code reads a match. */
public final class MatchIterator implements Iterator<Object> {
    private final Iterator<kotlin.text.MatchResult> matches;

    public MatchIterator(Sequence<kotlin.text.MatchResult> sequence) {
        this.matches = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public Object next() {
        return new MatchResult(matches.next());
    }
}
