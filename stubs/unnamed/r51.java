package unnamed;

/** kotlinx.coroutines.GlobalScope under an obfuscated name: i is the instance. */
public final class r51 {
    private r51() {}

    public static final kotlinx.coroutines.CoroutineScope i = kotlinx.coroutines.GlobalScope.INSTANCE;
}
