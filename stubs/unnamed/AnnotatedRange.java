package unnamed;

/** Compose's AnnotatedString.Range: an item over start..end of the text. */
public final class AnnotatedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Range.copy with the item given (the other arguments at their defaults). */
    public static AnnotatedRange copy(AnnotatedRange range, Object item, int start, int defaults) {
        return new AnnotatedRange(item, (defaults & 2) != 0 ? range.start : start, range.end, range.tag);
    }
}
