package unnamed;

/**
 * Compose's requireOwner: the view that owns a layout node (an OwnerView). The stand-in's layout
 * nodes are plain views with no owner, so asking fails.
 */
public final class OwnerAccess {
    private OwnerAccess() {}

    public static Object requireOwner(ComposeNodes node) {
        throw new IllegalStateException("The layout node has no owner");
    }
}
