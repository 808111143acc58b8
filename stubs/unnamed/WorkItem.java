package unnamed;

/**
 * WorkManager's WorkSpec as its constraint controllers read it (its constraints); the stored row
 * WorkSpecEntity is one.
 */
public class WorkItem {
    public final WorkConstraints constraints;

    public WorkItem(WorkConstraints constraints) {
        this.constraints = constraints;
    }
}
