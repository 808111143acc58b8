/*
 * Resumes a suspended LectureRepository.query call. When resumed, it stores the result, sets the
 * top bit of state, and calls query again with null arguments, passing itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public String label;
    public String tag;
    public int state;
    public final LectureRepository owner;

    public SuspendingContinuation(LectureRepository repository, Continuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.query(null, null, this);
    }
}
