package unnamed;

/**
 * Compose's PopupPositionProvider: where a popup of a size goes (a packed IntOffset), given its
 * anchor's bounds, the window's size and the layout direction (sizes packed as IntSize).
 */
public interface PositionProvider {
    long calculatePosition(Bounds anchorBounds, long windowSize, Object layoutDirection, long popupContentSize);
}
