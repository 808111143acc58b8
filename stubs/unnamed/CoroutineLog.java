package unnamed;

/** Kotlin's failure of an exhaustive `when` that matched no branch (j: the compiled name). */
public final class CoroutineLog {
    private CoroutineLog() {}

    public static void j() {
        Failures.noWhenBranchMatched();
    }
}
