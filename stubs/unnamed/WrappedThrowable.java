package unnamed;

/** A failure wrapped together with the context it happened in; the wrapped one is the cause. */
public abstract class WrappedThrowable extends RuntimeException {
    public final ErrorContext context;

    public WrappedThrowable(Throwable cause, ErrorContext context) {
        super(cause);
        this.context = context;
    }
}
