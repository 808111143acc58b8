package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the compiled suspend functions that SuspendContinuation ({@code suspendStep}, two
 * arguments) and SuspendContinuation3 ({@code invoke}, one argument) re-enter. The class is not in
 * the recovered source; only these call forms are known.
 */
public interface SuspendOwner {
    Object suspendStep(Object first, Object second, Continuation continuation);

    Object invoke(Object argument, Continuation continuation);
}
