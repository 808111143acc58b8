/*
 * Controller for work items whose constraints require a metered network; the static block
 * registers its log tag when the class loads.
 */
package unnamed;

public final class NetworkMeteredController extends ConstraintController {
    static {
        LogTags.tagFor("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Tracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(WorkItem workItem) {
        return workItem.constraints.networkType == NetworkType.METERED;
    }
}
