package unnamed;

/**
 * Compose's SelectionAdjustment boundary choice (the compiled lambda's kind): 19 snaps a handle to
 * its paragraph, any other kind to its word.
 */
public final class BoundaryFunction {
    public final int kind;

    public BoundaryFunction(int kind) {
        this.kind = kind;
    }
}
