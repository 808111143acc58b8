package unnamed;

/** One item of a SnackbarHost's fade: its message and the transition that shows it. */
public final class FadeInFadeOutItem {
    public final Object key;
    public final ComposableLambda transition;

    public FadeInFadeOutItem(Object key, ComposableLambda transition) {
        this.key = key;
        this.transition = transition;
    }
}
