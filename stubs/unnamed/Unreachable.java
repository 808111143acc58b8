package unnamed;

/** The compiled failure of an exhaustive when that matched nothing (Failures.noWhenBranchMatched). */
public final class Unreachable {
    private Unreachable() {}

    public static void fail() {
        Failures.noWhenBranchMatched();
    }
}
