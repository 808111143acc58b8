/*
 * A continuation frame for StateMachine.resume: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and passes itself back to host.resume.
 */
package unnamed;

public final class SuspendCallbackState extends ContinuationFrame {
    public MutexHandle job;
    public Object result;
    public int label;
    public final StateMachine host;

    public SuspendCallbackState(StateMachine host, ContinuationFrame completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.resume(this);
    }
}
