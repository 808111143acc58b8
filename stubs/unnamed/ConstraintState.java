package unnamed;

/** The network state a network constraint tracker reports (WorkManager's NetworkState). */
public final class ConstraintState {
    public final boolean enabled;
    public final boolean connected;
    public final boolean blocked;

    public ConstraintState(boolean enabled, boolean connected, boolean blocked) {
        this.enabled = enabled;
        this.connected = connected;
        this.blocked = blocked;
    }
}
