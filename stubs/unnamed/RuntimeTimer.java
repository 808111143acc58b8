package unnamed;

/** A Host's timer as LifecycleTimeoutScaler reads and sets it: its state (timeoutMs) is read under lock. */
public final class RuntimeTimer {
    public final Object lock = new Object();
    public State state;

    public RuntimeTimer(long timeoutMs) {
        this.state = new State(timeoutMs);
    }

    public void setTimeout(long timeoutMs) {
        synchronized (lock) {
            state = new State(timeoutMs);
        }
    }

    public static final class State {
        public final long timeoutMs;

        public State(long timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }
}
