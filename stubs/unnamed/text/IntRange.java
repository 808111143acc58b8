package unnamed.text;

/** kotlin.ranges.IntRange with its bounds as fields (first, last inclusive), as the compiled code reads them. */
public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(kotlin.ranges.IntRange range) {
        this.first = range.getFirst();
        this.last = range.getLast();
    }
}
