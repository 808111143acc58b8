package unnamed;

/** ResultKt under another name. */
public final class ResultUtils extends ResultKt {
    private ResultUtils() {}
}
