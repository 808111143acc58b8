package unnamed;

/** Compose's LazyListLayoutInfo, as far as a scroll limit check reads it: the list's orientation. */
public class ScrollLayoutInfo {
    public final Orientation orientation;

    public ScrollLayoutInfo(Orientation orientation) {
        this.orientation = orientation;
    }
}
