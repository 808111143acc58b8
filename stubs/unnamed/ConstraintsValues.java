package unnamed;

/** The largest width and height of packed Constraints (ConstraintsFactory's packing). */
public final class ConstraintsValues {
    private ConstraintsValues() {}

    public static int maxWidth(long constraints) {
        return ConstraintsFactory.unpack(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsFactory.unpack(constraints, 0);
    }
}
