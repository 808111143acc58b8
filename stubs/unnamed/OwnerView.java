package unnamed;

/** Compose's Owner (AndroidComposeView) as far as used: its registry of node rectangles. */
public interface OwnerView {
    RectRegistry getRectManager();
}
