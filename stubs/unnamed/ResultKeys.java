package unnamed;

/**
 * Two of Compose's semantics property keys under the names SyncQueryFunction reports values by: a
 * key whose value is Unit (a marker, such as Heading) and a boolean one (IsTraversalGroup).
 */
public final class ResultKeys {
    private ResultKeys() {}

    public static final ResultKey unitKey = new ResultKey("Heading");
    public static final ResultKey flagKey = new ResultKey("IsTraversalGroup");
}
