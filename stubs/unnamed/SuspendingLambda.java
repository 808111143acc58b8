package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda whose subclasses take their completion as a CoroutineContinuation, and are one. */
public abstract class SuspendingLambda extends SuspendLambda implements CoroutineContinuation {
    public SuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        if (completion == null || completion instanceof CoroutineContinuation) {
            return create((CoroutineContinuation) completion, value);
        }
        return create(new ForwardingContinuation(completion), value);
    }
}
