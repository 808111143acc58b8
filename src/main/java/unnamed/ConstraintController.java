/*
 * Base for controllers that test a work constraint: it keeps a Tracker, exposes itself as a
 * suspending flow through createFlow, and judges a ConstraintState in isSatisfied.
 */
package unnamed;

public abstract class ConstraintController implements ConstraintListener {

    public final Tracker tracker;

    public ConstraintController(Tracker tracker) {
        this.tracker = tracker;
    }

    public int getPriority() {
        return 7;
    }

    @Override
    public final ProducerFlow createFlow(FlowScope scope) {
        scope.getClass();
        FlowProducer producer = new FlowProducer(this, null, (byte) 4);
        OverflowMode mode = OverflowMode.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        return new ProducerFlow(producer, context, -2, mode);
    }

    public boolean isSatisfied(Object t) {
        ConstraintState constraintState = (ConstraintState) t;
        constraintState.getClass();
        // False only when the state is enabled, connected and not blocked; failing any one of the
        // three makes it true.
        return !constraintState.enabled || !constraintState.connected || constraintState.blocked;
    }
}
