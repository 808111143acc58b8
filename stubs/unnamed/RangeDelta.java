package unnamed;

/** Compose's DeleteSurroundingTextCommand lengths: the characters before and after the cursor. */
public final class RangeDelta {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public RangeDelta(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
