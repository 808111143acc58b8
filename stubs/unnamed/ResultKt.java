package unnamed;

/** kotlin.ResultKt's throwOnFailure, as compiled coroutine bodies call it on their resume value. */
public class ResultKt {
    protected ResultKt() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
