package unnamed;

/** kotlin.jvm.internal.Intrinsics under its obfuscated name: h is areEqual. */
public final class tn1 {
    private tn1() {}

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
