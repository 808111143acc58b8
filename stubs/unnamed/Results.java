package unnamed;

/** kotlin.Result.exceptionOrNull on a compiled result value (a Failure or a plain value). */
public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
