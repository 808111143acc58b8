package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual under another name. */
public final class ValueChecks {
    private ValueChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
