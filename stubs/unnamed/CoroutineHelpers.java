package unnamed;

/** BuildersKt under another name. */
public final class CoroutineHelpers extends BuildersKt {
    private CoroutineHelpers() {}
}
