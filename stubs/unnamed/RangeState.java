package unnamed;

/** A range's current and maximum values, as ComparisonTask compares them. */
public final class RangeState {
    public final Float current;
    public final Float maximum;

    public RangeState(Float current, Float maximum) {
        this.current = current;
        this.maximum = maximum;
    }
}
