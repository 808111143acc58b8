package unnamed;

/**
 * Compose foundation's PagerState under its obfuscated name: the current page (g) is snapshot
 * state, so the composition that reads it follows page changes.
 */
public class rt2 {
    private final StateCell page;

    public rt2(int initialPage) {
        page = StateCell.of(initialPage);
    }

    /** The current page. */
    public final int g() {
        return (Integer) page.getValue();
    }

    /** Shows page index (the stand-in's pages switch at once). */
    public final void scrollToPage(int index) {
        page.setValue(index);
    }
}
