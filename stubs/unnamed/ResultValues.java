package unnamed;

/** kotlin.Result's exceptionOrNull on a boxed result value, as compiled code calls it. */
public final class ResultValues {
    private ResultValues() {}

    /** The exception of a failed result (ResultFailure or kotlin.Result.Failure), or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
