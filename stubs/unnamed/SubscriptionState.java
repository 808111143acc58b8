package unnamed;

/** Compose's Recomposer.State, in its order. */
public enum SubscriptionState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
