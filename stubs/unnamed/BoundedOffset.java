package unnamed;

/** An offset kept within 0 and a limit (both float states). */
public final class BoundedOffset {
    public final FloatState offset;
    public final FloatState limit;

    public BoundedOffset(FloatState offset, FloatState limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
