package unnamed;

/** ResultKt under another name. */
public final class ResultChecks extends ResultKt {
    private ResultChecks() {}
}
