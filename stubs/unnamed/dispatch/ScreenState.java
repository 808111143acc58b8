package unnamed.dispatch;

/**
 * kotlin's Ref.ObjectRef as the snapshot observer fills it: the continuations to resume once the
 * lock is released. In its own package, as unnamed.ScreenState is another thing (a pager's state).
 */
public final class ScreenState {
    public Object pending;
}
