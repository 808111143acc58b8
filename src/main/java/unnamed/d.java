/*
 * Cancellation exception with a fixed message that keeps the by0 passed in. fillInStackTrace sets
 * an empty trace and returns this, so throwing it captures no stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class d extends CancellationException {
    public final transient by0 i;

    public d(by0 owner) {
        super("Flow was aborted, no more elements needed");
        this.i = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
