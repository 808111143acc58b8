package unnamed;

/** kotlin.Result's failure value as compiled code builds it: the caught exception. */
public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
