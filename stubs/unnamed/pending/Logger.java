package unnamed.pending;

/**
 * Kotlin's failure of an exhaustive `when` (noWhenBranchMatched) under the name FieldErrorMapper
 * calls it by, until the app's Java-visible unnamed.Logger is in the build: FieldErrorMapper
 * imports this class in its place; that import line and this class then go.
 */
public final class Logger {
    private Logger() {}

    public static void noWhenBranchMatched() {
        unnamed.Failures.noWhenBranchMatched();
    }
}
