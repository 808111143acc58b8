package unnamed;

/** What a lazy layout's measure pass carries along: how its items are placed. */
public final class MeasureState {
    public final Object placementInfo;

    public MeasureState(Object placementInfo) {
        this.placementInfo = placementInfo;
    }
}
