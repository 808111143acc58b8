package unnamed;

/** Compose's ScrollScope: scrolls by a distance and returns how much was consumed. */
public interface ScrollHandler {
    float scrollBy(float delta);
}
