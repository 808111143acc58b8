package unnamed;

/**
 * kotlin.Result.Failure under another name: the failed outcome of a runCatching, holding its
 * exception (read with ResultValues.exceptionOrNull).
 */
public final class ResultFailure implements java.io.Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
