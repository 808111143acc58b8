package unnamed;

/** ComposeUiNode setters and Alignment constants under obfuscated names. */
public final class h3 {
    private h3() {}

    public static final w10 N = UiSetter.SET_MEASURE_POLICY;
    public static final w10 M = UiSetter.SET_LOCAL_MAP;
    public static final w10 O = UiSetter.SET_KEY_HASH;
    public static final w10 L = UiSetter.SET_MODIFIER;
    /** Alignment.Start */
    public static final fn w = Alignment.START;
    /** Alignment.CenterVertically */
    public static final gn u = Alignment.CENTER_VERTICALLY;

    /** The context key of the continuation interceptor (a coroutine's dispatcher). */
    public static final kotlin.coroutines.CoroutineContext.Key U = kotlin.coroutines.ContinuationInterceptor.Key;
}
