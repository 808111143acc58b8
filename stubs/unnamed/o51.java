package unnamed;

/** kotlin.ResultKt under an obfuscated name: Y is throwOnFailure (a coroutine resumed with a failure throws it). */
public final class o51 {
    private o51() {}

    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
