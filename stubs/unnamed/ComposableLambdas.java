/*
 * Forwards to ComposableLambda.remember, which reuses the lambda already remembered at this slot
 * and gives it the new block.
 */
package unnamed;

/** Compose's rememberComposableLambda under another name. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda remember(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
