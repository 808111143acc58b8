package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the compiled suspend functions that ResumeContinuation ({@code resume}),
 * RetryContinuation ({@code execute}) and SuspendContinuation2 ({@code call}) re-enter, each with
 * one argument and the frame. The class is not in the recovered source; only these call forms
 * are known.
 */
public interface CoroutineOwner {
    Object resume(Object argument, Continuation continuation);

    Object execute(Object argument, Continuation continuation);

    Object call(Object argument, Continuation continuation);
}
