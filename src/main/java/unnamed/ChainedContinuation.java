/*
 * A continuation frame that stores the value it is resumed with and then hands itself back to the
 * owner's process method, which continues the suspended work.
 */
package unnamed;

public final class ChainedContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ChainOwner owner;

    public ChainedContinuation(ChainOwner chainOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = chainOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the lower label bits and flags the frame before process
        // reads it.
        this.label |= 0x80000000;
        return this.owner.process(this);
    }
}
