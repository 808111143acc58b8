package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of ResumeContinuation2's frame: a suspend block of one argument
 * ({@code invoke(argument, continuation)} as compiled). Only this call form is known.
 */
public interface SuspendBlock {
    Object invoke(Object argument, Continuation continuation);
}
