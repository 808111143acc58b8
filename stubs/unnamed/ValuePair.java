package unnamed;

/** kotlin.Pair as the recovered code builds and reads it: two values, first and second. */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
