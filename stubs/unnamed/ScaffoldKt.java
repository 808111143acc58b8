package unnamed;

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) in packed form (ConstraintsFactory's packing). */
public final class ScaffoldKt {
    private ScaffoldKt() {}

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight, 0);
    }
}
