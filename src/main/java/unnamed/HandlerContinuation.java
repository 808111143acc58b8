/*
 * Resumes the repository's finalizeParts step, keeping its label, last result, offset and iterator
 * between suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class HandlerContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final InterviewRepository2 repository;
    public long offset;
    public Iterator iterator;

    public HandlerContinuation(InterviewRepository2 repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption, so finalizeParts continues from
        // its saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.finalizeParts(null, 0L, this);
    }
}
