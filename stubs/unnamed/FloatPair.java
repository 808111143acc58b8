package unnamed;

/** Two floats (an Offset or Size unpacked), as a vector converter of Compose's gives them. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
