package unnamed;

import java.util.ConcurrentModificationException;

/** The standard library's outlined concurrent-modification failure under an obfuscated name. */
public final class ym0 {
    private ym0() {}

    public static void a() {
        throw new ConcurrentModificationException();
    }

    /** kotlin's error(message): an IllegalStateException (Failures.reportError). */
    public static void k(String message) {
        Failures.reportError(message);
    }
}
