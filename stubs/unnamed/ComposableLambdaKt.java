package unnamed;

/** Compose's rememberComposableLambda under the names the recovered code calls. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda W(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
