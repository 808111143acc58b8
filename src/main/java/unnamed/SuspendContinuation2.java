/*
 * A continuation frame that keeps the value it is resumed with and re-enters the owner's call with
 * a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendContinuation2(CoroutineOwner coroutineOwner, Continuation continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame with the sign bit before call reads it.
        this.label |= 0x80000000;
        return this.owner.call(null, this);
    }
}
