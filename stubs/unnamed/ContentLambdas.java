package unnamed;

/** Compose's rememberComposableLambda under another name. */
public final class ContentLambdas {
    private ContentLambdas() {}

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
