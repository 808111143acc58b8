package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual (null-safe equals) under another class name. */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
