package unnamed;

/**
 * Saved state for a suspended owner.await call. invokeSuspend stores the result in input and
 * re-enters await with this object.
 */
public final class ContinuationState extends ResultCollector {
    public Object savedValue;
    public Object input;
    public int stateBits;
    public final SliderState owner;

    public ContinuationState(SliderState owner, ResultCollector completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sign bit marks the call as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.await(this);
    }
}
