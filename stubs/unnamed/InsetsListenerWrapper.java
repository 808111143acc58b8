package unnamed;

/** The view tag under which androidx.core keeps a view's insets animation callback. */
public final class InsetsListenerWrapper {
    public final InsetsCallbackHost callback;

    public InsetsListenerWrapper(InsetsCallbackHost callback) {
        this.callback = callback;
    }
}
