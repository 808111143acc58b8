package unnamed;

/** kotlin.Pair as bundleOf takes its entries (ValuePair): a key and its value. */
public final class KeyValuePair extends ValuePair {
    public KeyValuePair(String key, Object value) {
        super(key, value);
    }
}
