package unnamed;

import java.util.Collection;

/** A wait for a change of some states: the states (a set, or a plain collection) and the waiter, under a lock. */
public final class SetGate {
    public final Object lock = new Object();
    public ObjectSet trackedSet;
    public Collection trackedItems;
    public Resumable waiter;
}
