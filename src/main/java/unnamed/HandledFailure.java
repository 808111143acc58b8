/*
 * Wraps a Throwable with a handled flag held in a volatile int (1 or 0). The static block looks up
 * that field's offset once, so the flag can be reached through UnsafeAccess.UNSAFE.
 */
package unnamed;

public class HandledFailure {
    public static final long handledOffset;
    private volatile int _handled$volatile;
    public final Throwable cause;

    public HandledFailure(Throwable th, boolean handled) {
        this.cause = th;
        this._handled$volatile = handled ? 1 : 0;
    }

    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    static {
        try {
            handledOffset = UnsafeAccess.UNSAFE.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets a checked throwable escape the static initializer without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
