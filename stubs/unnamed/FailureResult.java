package unnamed;

/** Failure (kotlin.Result's failure value) under the name the recovered code uses: the exception a runCatching caught. */
public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
