package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The top-level suspend function ResumableContinuation's frame re-enters
 * ({@code StateRunner.run(argument, continuation)} as compiled). Its body is not in the recovered
 * source, so a call fails.
 */
public final class StateRunner {
    private StateRunner() {}

    public static Object run(Object argument, Continuation continuation) {
        throw new UnsupportedOperationException("StateRunner.run: its body is not in the recovered source");
    }
}
