package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A recomposer as its apply observer reads it: its lock, state, the changes it collects, its waiting work loop. */
public abstract class ChildSet {
    public final Object lock = new Object();
    public final ObjectSet changes = new ObjectSet();
    public final StateFlow stateFlow;

    protected ChildSet(StateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }

    /** The work loop's continuation if it is waiting for work (then it no longer waits), else null. */
    public abstract Object takeContinuation();
}
