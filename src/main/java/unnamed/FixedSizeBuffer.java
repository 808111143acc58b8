package unnamed;

/** A buffer whose size is fixed when it is made. */
public class FixedSizeBuffer extends SizedBuffer {
    public FixedSizeBuffer(int size) {
        super(size);
    }
}
