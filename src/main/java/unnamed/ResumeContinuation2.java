/*
 * Continuation that, when resumed, stores the result, sets label's top bit and calls its
 * SuspendBlock again, passing null and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public int label;
    public Object result;
    public final SuspendBlock block;

    public ResumeContinuation2(SuspendBlock suspendBlock, v60 continuation) {
        super(continuation);
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.block.invoke(null, this);
    }
}
