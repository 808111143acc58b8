package unnamed;

/** kotlin.Result's failure (Result.Failure) under the name the recovered code uses: the exception a runCatching caught. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
