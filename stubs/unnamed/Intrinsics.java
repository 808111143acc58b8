package unnamed;

/** kotlin.jvm.internal.Intrinsics under the name and call forms the recovered code uses. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual under its obfuscated name. */
    public static boolean h(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Restarts a composable tree with its change flags. */
    public static void renderTree(Tree tree, Object composer, int changed) {
        tree.render((Composer) composer, changed);
    }
}
