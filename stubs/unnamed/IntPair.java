package unnamed;

/** Two ints, as a lambda of the recovered code makes them from a list. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
