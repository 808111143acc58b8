package unnamed;

/** Where a clickable span (ActionSpan) finds what a click runs: its current reference, or null. */
public interface SpanSource {
    fc current();
}
