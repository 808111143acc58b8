/*
 * Continuation for InterviewSyncer.pushRespondents: on resume it stores the result, sets label's
 * top bit and calls pushRespondents again with null arguments and itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ResumeContinuationFlow extends Continuation2 {
    public String entityName;
    public List items;
    public Iterator iterator;
    public PendingRecord record;
    public SyncMeta syncMeta;
    public RecordSnapshot snapshot;
    public Object result;
    public int label;
    public final InterviewSyncer repository;

    public ResumeContinuationFlow(InterviewSyncer interviewSyncer, Continuation2 continuation2) {
        super(continuation2);
        this.repository = interviewSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // With both arguments null, everything pushRespondents needs to go on has to come from
        // this object or from the repository.
        return this.repository.pushRespondents(null, null, this);
    }
}
