package unnamed;

/**
 * kotlin.jvm.internal.Intrinsics under the name and call forms the recovered code uses, and a
 * composable lambda constant R8 merged into it (h, also the name of areEqual).
 */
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
    /**
     * A composable lambda constant R8 placed here: the label of the settings' auto-process text
     * button (SettingsRows.autoProcessLabel).
     */
    public static final ComposableLambda h = new ComposableLambda(0x4175746f, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        SettingsRows.autoProcessLabel((Composer) composer);
        return kotlin.Unit.INSTANCE;
    });
}
