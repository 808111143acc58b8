package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * okio's Timeout under its obfuscated name, with its members under the short names the recovered
 * ForwardingTimeout overrides: a clearDeadline, b clearTimeout, c deadlineNanoTime, d(long)
 * deadlineNanoTime(long), e hasDeadline, f throwIfReached, g(long) timeout in nanoseconds.
 */
public class s74 extends Timeout {
    public s74 a() {
        clearDeadline();
        return this;
    }

    public s74 b() {
        clearTimeout();
        return this;
    }

    public long c() {
        return deadlineNanoTime();
    }

    public s74 d(long deadlineNanoTime) {
        deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    public boolean e() {
        return hasDeadline();
    }

    public void f() throws InterruptedIOException {
        try {
            throwIfReached();
        } catch (InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new InterruptedIOException(e.getMessage());
        }
    }

    public s74 g(long timeoutNanos) {
        timeout(timeoutNanos, TimeUnit.NANOSECONDS);
        return this;
    }
}
