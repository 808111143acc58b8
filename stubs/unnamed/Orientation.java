package unnamed;

/** Compose foundation's Orientation of a scrolling or dragging axis. */
public enum Orientation {
    Vertical,
    Horizontal
}
