package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public final CoroutineOwner owner;
    public int label;
    public Object result;

    public ResumeContinuation(CoroutineOwner coroutineOwner, Continuation continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the owner is re-entered, so the owner can read the value from this frame.
        this.result = obj;
        // Sets the sign bit of the label to mark the frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
