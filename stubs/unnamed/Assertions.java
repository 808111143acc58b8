package unnamed;

/** media3's Assertions: checkArgument fails with IllegalArgumentException. */
public final class Assertions {
    private Assertions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
