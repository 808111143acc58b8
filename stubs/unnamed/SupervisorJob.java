package unnamed;

import kotlinx.coroutines.JobImpl;

/** kotlinx.coroutines' SupervisorJob(): a job whose children fail without cancelling it or each other. */
public final class SupervisorJob extends JobImpl {
    public SupervisorJob() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
