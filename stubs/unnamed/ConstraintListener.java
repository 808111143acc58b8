package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * WorkManager's constraint controller interface: a flow of whether work is held back by the
 * constraint, and whether a work spec asks for the constraint at all.
 */
public interface ConstraintListener {
    Flow createFlow(FlowScope scope);

    boolean matchesConstraint(WorkItem workItem);
}
