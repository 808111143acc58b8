package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation2 (a compiled suspend function's frame) under another name. */
public abstract class ContinuationFrame extends Continuation2 {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
