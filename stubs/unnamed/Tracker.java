package unnamed;

import java.util.LinkedHashSet;

/**
 * WorkManager's ConstraintTracker: holds the current state of one system condition and tells it
 * to each listener that comes. The state is read from the system when the first listener comes.
 */
public abstract class Tracker {
    private final Object lock = new Object();
    private final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();
    private Object state;

    /** Reads the condition's state from the system. */
    public abstract Object readSystemState();

    public final void addListener(Listener listener) {
        Object current;
        synchronized (lock) {
            if (!listeners.add(listener)) {
                return;
            }
            if (listeners.size() == 1) {
                state = readSystemState();
            }
            current = state;
        }
        listener.onConstraintChanged(current);
    }

    public final void removeListener(Listener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /** Told the tracker's state. */
    public interface Listener {
        void onConstraintChanged(Object state);
    }
}
