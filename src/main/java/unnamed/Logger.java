package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * The app's log under the name TranscriptionPipeline takes it by, which the compiled code also
 * gives to a few lambdas (by kind) and to the library's failure helpers (the statics).
 * Kind 5: the alignment of a spaced arrangement, centring its children: given the space left
 * over and the layout direction, the offset of the first child.
 */
public final class Logger extends AppLogger implements Function2<Object, Object, Object> {
    public final byte kind;

    public Logger() {
        this((byte) -1);
    }

    public Logger(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 5) {
            return Math.round(((Integer) first) / 2f);
        }
        throw new IllegalStateException("Logger kind " + kind + " is not a function");
    }

    /** kotlin's exhaustive `when` that matched none of its branches. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's require(...) failure. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A library's check(...) failure. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        Log.e("Logger", message);
    }

    public static void logUnsupported() {
        Log.w("Logger", "unsupported element");
    }
}
