package unnamed;

/** kotlinx's CompletedExceptionally (a job's state after a failure) under an obfuscated name: a is the failure. */
public final class s00 {
    public final Throwable a;

    public s00(Throwable a) {
        this.a = a;
    }
}
