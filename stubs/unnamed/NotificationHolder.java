package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Compose's snapshot flow state: pending change sets, whether it is active, the dispatcher to deliver them on. */
public abstract class NotificationHolder {
    public final AtomicReference notifications = new AtomicReference();
    public final DispatchHandler handler;

    protected NotificationHolder(DispatchHandler handler) {
        this.handler = handler;
    }

    public abstract boolean isActive();

    /** Takes the pending change sets and delivers them. */
    public abstract void deliver();
}
