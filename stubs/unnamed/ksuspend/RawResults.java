package unnamed.ksuspend;

/** kotlin.Result's failure in the raw form compiled code reads with throwOnFailure (createFailure). */
public final class RawResults {
    private RawResults() {}

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
