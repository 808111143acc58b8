package unnamed;

/**
 * Compose's LazyListState as a scroll limit check reads it: its layout info (orientation), whether
 * the layout is reversed, and the viewport's size (two floats packed in a long, width high).
 */
public interface ScrollState {
    ScrollLayoutInfo layoutInfo();

    boolean isReversed();

    long viewportSize();
}
