package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation2 (a compiled suspend function's frame) under another name. */
public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
