package unnamed;

/** Compose's SemanticsConfiguration: a node's semantics properties. */
public final class SemanticsConfig {
    public final SemanticsProps props = new SemanticsProps();

    /** The value under key; a key that is not set fails. */
    public Object getRequired(Object key) {
        if (!props.contains(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return props.get(key);
    }
}
