package unnamed;

/** Gives a packed offset (x in the high 32 bits, y in the low, as float bits). */
public interface OffsetProvider {
    long offset();
}
