/*
 * Continuation for CoroutineOwner.execute. On resumption it saves the result, sets the top bit of
 * label, and calls execute again with a null first argument and itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public int label;
    public final CoroutineOwner owner;
    public Object result;

    public RetryContinuation(CoroutineOwner coroutineOwner, ContinuationRef continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
