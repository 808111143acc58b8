package unnamed;

/** Kind 1: delivers a snapshot flow's pending change sets (LambdaDispatcher kind 27 schedules it). */
public final class Dispatch implements Runnable {
    private final NotificationHolder holder;
    private final byte kind;

    public Dispatch(NotificationHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Dispatch kind " + kind);
        }
        holder.deliver();
    }
}
