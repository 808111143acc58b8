/*
 * Bound to a Tracked object, invoke calls its subscribe and returns Unit.
 */
package unnamed;

/** Kind 27: a subscribe button's click (LambdaDispatcher kind 25). */
public final class SubscribeAction implements Runnable2 {
    private final Tracked tracked;
    private final byte kind;

    public SubscribeAction(Tracked tracked, byte kind) {
        this.tracked = tracked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A kind other than 27 throws IllegalStateException before subscribe is called.
        if (kind != 27) {
            throw new IllegalStateException("SubscribeAction kind " + kind);
        }
        tracked.subscribe();
        return kotlin.Unit.INSTANCE;
    }
}
