package unnamed;

/** Compose's rememberComposableLambda (W) under an obfuscated name. */
public final class so {
    private so() {}

    public static ComposableLambda W(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** The value of a completed job's state (a deferred's result). */
    public static Object d0(Object state) {
        return state;
    }
}
