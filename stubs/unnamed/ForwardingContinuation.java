package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Hands a continuation on under the renamed continuation types that compiled frames declare. */
public final class ForwardingContinuation implements v60, CoroutineContinuation, ContinuationRef {
    private final Continuation<Object> delegate;

    public ForwardingContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
