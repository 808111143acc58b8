package unnamed;

/** Compose's Offset in packed form: x in the high 32 bits, y in the low, as float bits. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
