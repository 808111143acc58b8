package unnamed;

/** kotlin.Result's failure value (Result.Failure, final) under another name: the caught exception. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
