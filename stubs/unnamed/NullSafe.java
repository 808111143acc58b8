package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual under another name. */
public final class NullSafe {
    private NullSafe() {}

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
