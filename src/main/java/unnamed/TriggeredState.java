package unnamed;

/** A state value that marks an action as triggered (ResumableTask case 14 runs its action then). */
public final class TriggeredState {
    public static final TriggeredState INSTANCE = new TriggeredState();

    private TriggeredState() {}
}
