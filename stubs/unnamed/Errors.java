package unnamed;

/** Compose's composeRuntimeError: the runtime reached a state it cannot be in. */
public final class Errors {
    private Errors() {}

    public static void fail() {
        throw new IllegalStateException("Compose runtime internal error");
    }
}
