package unnamed;

/** Compose's LayoutCoordinates: where a laid-out node is (the stand-in's views keep their own). */
public interface NodeCoordinates {
    /** A position in this node (packed as Offset) in the root's coordinates. */
    long toRoot(long position);

    /** The node's size (width in the high 32 bits, height in the low). */
    long sizeBits();
}
