package unnamed;

/** kotlinx.coroutines.CoroutineStart under an obfuscated name. */
public final class h80 {
    private h80() {}

    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
}
