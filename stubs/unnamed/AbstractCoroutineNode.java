package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx.coroutines' ScopeCoroutine (the job of coroutineScope and supervisorScope) with its
 * continuation first: handleChildException is JobSupport.childCancelled, cancelWithCause its
 * cancelCoroutine.
 */
public abstract class AbstractCoroutineNode extends ScopeCoroutine<Object> {
    public AbstractCoroutineNode(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    /** Whether this job handles a child's failure; by default it cancels itself with it. */
    public boolean handleChildException(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return handleChildException(cause);
    }

    public final boolean cancelWithCause(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
