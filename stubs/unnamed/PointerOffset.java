package unnamed;

/** Compose's Offset, boxed: a packed x/y pair. */
public final class PointerOffset {
    public final long value;

    public PointerOffset(long value) {
        this.value = value;
    }
}
