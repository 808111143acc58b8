/*
 * A CancellationException whose message names the wait in milliseconds, for example Timed out
 * waiting for 500 ms.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets an empty stack trace and skips capturing the real one.
        setStackTrace(RuntimeHelpers.EMPTY_STACK_TRACE);
        return this;
    }
}
