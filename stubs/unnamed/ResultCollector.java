package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation2 (a compiled suspend function's frame) under another name. */
public abstract class ResultCollector extends Continuation2 {
    public ResultCollector(Continuation completion) {
        super(completion);
    }
}
