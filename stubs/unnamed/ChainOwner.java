package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of ChainedContinuation's frame: a class whose compiled suspend function
 * {@code process} the frame re-enters. The class is not in the recovered source; only this call
 * form is known.
 */
public interface ChainOwner {
    Object process(Continuation continuation);
}
