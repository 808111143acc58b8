package unnamed;

import java.util.NoSuchElementException;

/** The standard library's outlined "no next element" failure under an obfuscated name. */
public final class qd3 {
    private qd3() {}

    public static void n() {
        throw new NoSuchElementException();
    }
}
