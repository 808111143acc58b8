/*
 * Wraps an IllegalStateException together with an ErrorContext, passing both unchanged to
 * WrappedThrowable.
 */
package unnamed;

public final class WrappedIllegalStateException extends WrappedThrowable {
    public WrappedIllegalStateException(IllegalStateException illegalStateException, ErrorContext errorContext) {
        super(illegalStateException, errorContext);
    }
}
