/*
 * Coroutine node that treats a child's CancellationSignal as handled and returns true. Any other
 * throwable is passed to cancelWithCause, whose answer is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SupervisorCancelHandler extends AbstractCoroutineNode {

    public SupervisorCancelHandler(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean handleChildException(Throwable th) {
        if (th instanceof CancellationSignal) {
            return true;
        }
        return cancelWithCause(th);
    }
}
