/*
 * Continuation whose invokeSuspend saves the result, sets label's top bit and re-enters
 * StateRunner.run with itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public ResumeState job;
    public Object result;
    public int label;

    public ResumableContinuation(v60 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return StateRunner.run(null, this);
    }
}
