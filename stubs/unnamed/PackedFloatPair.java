package unnamed;

/** Two floats packed in a long (the first in the high 32 bits), as Compose's value classes hold them. */
public final class PackedFloatPair {
    public final long packedValue;

    public PackedFloatPair(long packedValue) {
        this.packedValue = packedValue;
    }
}
