package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The standard library's failure calls (require, error, an exhaustive when) as compiled code makes them. */
public class Failures {
    protected Failures() {}

    /** require(false): "Failed requirement." */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message) */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
