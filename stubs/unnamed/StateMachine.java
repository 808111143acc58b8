package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendCallbackState's frame: a class whose compiled suspend function
 * {@code resume} (no arguments) the frame re-enters. Only this call form is known.
 */
public interface StateMachine {
    Object resume(Continuation continuation);
}
