package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual under another name. */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
