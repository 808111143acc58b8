package unnamed;

import java.io.Closeable;

/** kotlin.io's closeFinally: closes, adding a failure of close to the cause being thrown. */
public final class CloseableUtils {
    private CloseableUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
