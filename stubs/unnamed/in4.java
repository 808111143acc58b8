package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Library functions under an obfuscated name: k is Closeable.use's closing, G is runBlocking. */
public final class in4 {
    private in4() {}

    /** Closes closeable after a block; a failure while closing is added to the block's own. */
    public static void k(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable closing) {
                cause.addSuppressed(closing);
            }
        }
    }

    /** runBlocking(context, block): runs block in context, blocking this thread until it ends. */
    public static Object G(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
